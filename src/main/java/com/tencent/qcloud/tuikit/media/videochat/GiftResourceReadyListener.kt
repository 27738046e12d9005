package com.tencent.qcloud.tuikit.media.videochat

import android.widget.ImageView
import com.tencent.qcloud.tuikit.R

/**
 * The gift picture is set: the fly-up starts after the image has been laid out.
 */
class GiftResourceReadyListener constructor(val requestListener: GiftRequestListener, val height: Float) {

    fun onResourceReady() {
        requestListener.activity.findViewById<ImageView>(R.id.imageGift).post(GiftShowRunnable(this))
    }
}
