/*
 * Plays a half-second gift effect. The gift image rises from half of resourceListener.height to
 * the full height above its place while shrinking from four times to normal size. The glow image
 * rises in step from a start point 160 dp lower. GiftShowAnimatorListener hides both once the set
 * ends.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.ImageView
import com.telberix.gift.common.DisplayUtil2
import com.tencent.qcloud.tuikit.R

class GiftShowRunnable constructor(val resourceListener: GiftResourceReadyListener) : Runnable {

    override fun run() {
        // Negative translation values move the view up. For a height of 1000 px the gift goes from
        // -500 to -1000.
        val giftImageAnimatorY = ObjectAnimator.ofFloat(resourceListener.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "translationY", -resourceListener.height / 2, -resourceListener.height).setDuration(500)
        val giftImageAnimatorX = ObjectAnimator.ofFloat(resourceListener.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "scaleX", 4f, 1f).setDuration(500)
        val giftImageAnimatorXY = ObjectAnimator.ofFloat(resourceListener.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "scaleY", 4f, 1f).setDuration(500)
        // Example: with height 1000 and 160 dp equal to 480 px, the glow starts at -20 and ends at
        // -1000 together with the gift.
        val giftImageGuang = ObjectAnimator.ofFloat(resourceListener.requestListener.activity.findViewById<ImageView>(R.id.imageGuang), "translationY",
                -resourceListener.height / 2 + DisplayUtil2.dip2px(resourceListener.requestListener.activity, 160f), -resourceListener.height).setDuration(500)
        val set = AnimatorSet()
        // playTogether starts all four animators at once. They share a 500 ms duration, so they
        // also finish together.
        set.playTogether(giftImageAnimatorY, giftImageAnimatorX,
                giftImageAnimatorXY, giftImageGuang)
        set.start()
        set.addListener(GiftShowAnimatorListener(this))
    }
}
