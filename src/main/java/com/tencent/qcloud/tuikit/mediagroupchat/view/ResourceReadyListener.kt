package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuikit.R

/**
 * The gift picture on the group chat screen is set: the gift entrance (GiftAnimationRunnable)
 * starts after the image has been laid out.
 */
internal class ResourceReadyListener constructor(val requestListener: GiftRequestListener) {

    fun onResourceReady() {
        requestListener.activity.findViewById<ImageView>(R.id.imageGift).post(GiftAnimationRunnable(this))
    }

    /**
     * Loads the gift picture; hasPerm: the gift gave the fan honor, shown when the entrance ends.
     */
    internal class GiftRequestListener constructor(val activity: GroupChatV2Activity, val height: Int,
                                                   val hasPerm: Boolean) : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            activity.findViewById<ImageView>(R.id.imageGift).visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            ResourceReadyListener(this).onResourceReady()
            return false
        }
    }
}
