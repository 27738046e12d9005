package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import com.telberix.gift.common.DisplayUtil2
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.common.dialog.HonorGetDialog

/**
 * Plays the gift entrance. imageGift rises while shrinking from 4x to 1x, and imageGuang rises
 * alongside it.
 */
internal class GiftAnimationRunnable(private val resourceReady: ResourceReadyListener) : Runnable {

    override fun run() {
        //礼物图片动画
        val objectAnimatorY: ObjectAnimator = ObjectAnimator.ofFloat(
            resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "translationY",
            -resourceReady.requestListener.height / 2f, -resourceReady.requestListener.height.toFloat()
        ).setDuration(500)
        //缩放动画
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
            resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "scaleX",
            4f, 1f
        ).setDuration(500)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
            resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGift), "scaleY",
            4f, 1f
        ).setDuration(500)
        //光圈动画
        val objectAnimatorY2: ObjectAnimator = ObjectAnimator.ofFloat(
            resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGuang), "translationY",
            -resourceReady.requestListener.height / 2f + DisplayUtil2.dip2px(resourceReady.requestListener.activity, 160f),
            -resourceReady.requestListener.height.toFloat()
        ).setDuration(500)

        //动画集合
        val animatorSet = AnimatorSet()
        // All four run 500 ms together. With height 1000, imageGift goes from -500 to -1000.
        // imageGuang starts 160dp lower than that and also ends at -1000.
        animatorSet.playTogether(objectAnimatorY, scaleX, scaleY, objectAnimatorY2)
        animatorSet.start()
        // A listener added after start() still gets the end callback, since the set runs for 500
        // ms. onAnimationStart has already fired by then.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                resourceReady.requestListener.activity.findViewById<View>(R.id.imageGuang).visibility =
                    View.GONE
                val imageGift = resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGift)
                imageGift.visibility = View.GONE
                // Both images are hidden first so the dialog appears over a cleared stage.
                // HonorGetDialog is only shown when hasPerm is true.
                if (resourceReady.requestListener.hasPerm) {
                    HonorGetDialog(
                        resourceReady.requestListener.activity,
                        resourceReady.requestListener.activity.groupName,
                        resourceReady.requestListener.activity.groupFace,
                        resourceReady.requestListener.activity.seconds
                    ).show()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }
}
