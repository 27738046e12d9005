/*
 * Cleans up after the gift effect that GiftShowRunnable plays. When that animator set ends, it
 * hides the glow and gift images. If the request listener's hsPerm flag is set, it then opens an
 * HonorGetDialog built from the activity's pusher nickname and avatar and the listener's addDays.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.common.dialog.HonorGetDialog

class GiftShowAnimatorListener constructor(private val runnable: GiftShowRunnable) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Both images are hidden here because GiftShowRunnable leaves them shifted upward at the
        // end of the effect.
        runnable.resourceListener!!.requestListener.activity.findViewById<ImageView>(R.id.imageGuang).visibility = View.GONE
        runnable.resourceListener!!.requestListener.activity.findViewById<ImageView>(R.id.imageGift).visibility = View.GONE
        // The dialog comes only after the effect has ended and both images are hidden.
        if (runnable.resourceListener!!.requestListener.hsPerm) {
                HonorGetDialog(runnable.resourceListener!!.requestListener.activity,
                        runnable.resourceListener!!.requestListener.activity.mPusherNickname,
                        runnable.resourceListener!!.requestListener.activity.mPusherAvatar,
                        runnable.resourceListener!!.requestListener.addDays).show()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
