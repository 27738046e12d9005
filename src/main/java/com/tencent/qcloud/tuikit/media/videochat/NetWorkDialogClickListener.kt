/*
 * Handles the two buttons of the mobile-data prompt. Positive records consent in allow4GPlay and
 * starts play. Negative closes the player activity.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.view.View
import android.widget.ImageView
import com.telberix.gift.common.ImageLoader2
import com.tencent.qcloud.tuikit.R
import com.tencent.live.fragment.SimpleDialogFragment

class NetWorkDialogClickListener constructor(private val listener: NetWorkChangeListener , private val fragment: SimpleDialogFragment) : SimpleDialogFragment.onClickListener {

    override fun onPositiveClickListener(view: View) {
        // Set before startPlay, so later mobile-data events in NetWorkChangeListener resume play
        // instead of leaving it stopped.
        listener.activity.allow4GPlay = true
        listener.activity.startPlay()
        fragment.dismissAllowingStateLoss()
        // Voice sessions skip the background image.
        if(listener.activity.isVoice)  {
            return
        }
        ImageLoader2.loadImage(listener.activity.baseContext, R.drawable.s_block, listener.activity.findViewById<ImageView>(R.id.iv_background))
    }

    override fun onNegativeClickListener(view: View) {
        fragment.dismissAllowingStateLoss()
        listener.activity.finish()
    }
}
