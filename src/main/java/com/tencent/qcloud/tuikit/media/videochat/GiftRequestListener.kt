package com.tencent.qcloud.tuikit.media.videochat

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuikit.R

/**
 * Loads the gift picture of a sent gift; once it is ready the gift flies up (GiftShowRunnable).
 * hsPerm: the gift gave the viewer the fan honor, for addDays days.
 */
class GiftRequestListener constructor(val activity: MediaTCLivePlayerActivity, val height: Float,
                                      val hsPerm: Boolean, addDays: Int) : RequestListener<Bitmap> {

    val addDays: Long = addDays.toLong()


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        activity.findViewById<ImageView>(R.id.imageGift).visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        GiftResourceReadyListener(this, height).onResourceReady()
        return false
    }
}
