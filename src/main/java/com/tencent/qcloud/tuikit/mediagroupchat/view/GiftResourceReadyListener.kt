package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuikit.R

/**
 * The gift picture on the group chat page is set: the gift entrance (GiftAnimationRunnable)
 * starts after the image has been laid out.
 */
internal class GiftResourceReadyListener constructor(val requestListener: GiftRequestListener) {

    fun onResourceReady() {
        requestListener.fragment.view!!.findViewById<ImageView>(R.id.imageGift).post(GiftAnimationRunnable(this))
    }

    /**
     * Loads the gift picture; hasPerm: the gift gave the fan honor, shown when the entrance ends.
     */
    internal class GiftRequestListener constructor(val fragment: GroupChatV2Fragment, val height: Int,
                                                   val hasPerm: Boolean) : RequestListener<Bitmap> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            fragment.view!!.findViewById<ImageView>(R.id.imageGift).visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            GiftResourceReadyListener(this).onResourceReady()
            return false
        }
    }
}
