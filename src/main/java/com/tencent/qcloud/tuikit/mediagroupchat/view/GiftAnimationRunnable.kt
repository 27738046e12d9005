/*
 * Runs a pop-in animation on two image views, imageGift and imageGuang, then hides them and may
 * show an HonorGetDialog. Each instance is built from exactly one of two listener types. The
 * ResourceReadyListener path finds views through an activity, and the GiftResourceReadyListener
 * path finds them through a fragment's root view. run() picks the path by which field is non-null.
 * Both paths play four 500 ms animators together in one AnimatorSet, using requestListener.height
 * for the vertical travel. The end callback hides both views and opens the dialog only when
 * requestListener.hasPerm is true.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import com.telberix.gift.common.DisplayUtil2
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.common.dialog.HonorGetDialog

/**
 * The private constructor takes both listeners. Each public constructor below passes one and null
 * for the other, so exactly one field is non-null in every instance.
 */
internal class GiftAnimationRunnable private constructor(
    private val resourceReady: ResourceReadyListener?,
    private val onResourceReady: GiftResourceReadyListener?
) : Runnable {

    constructor(resourceReady: ResourceReadyListener) : this(resourceReady, null)

    constructor(onResourceReady: GiftResourceReadyListener) : this(null, onResourceReady)

    override fun run() {
        // A null resourceReady means the second public constructor was used, which always sets
        // onResourceReady, so the !! holds and the fragment path runs instead.
        if (resourceReady == null) {
            run(onResourceReady!!)
            return
        }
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
        // With height 800, imageGift rises from -400 to -800 while scaling from 4x down to 1x.
        // imageGuang ends at the same -800 but starts lower by the dip2px(160) offset. All four
        // share the 500 ms duration, so they finish together.
        animatorSet.playTogether(objectAnimatorY, scaleX, scaleY, objectAnimatorY2)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Runs once the whole set completes. Both views are left GONE, so a later run needs
            // them made visible again before anything shows.
            override fun onAnimationEnd(animator: Animator) {
                resourceReady.requestListener.activity.findViewById<View>(R.id.imageGuang).visibility =
                    View.GONE
                val imageGift = resourceReady.requestListener.activity.findViewById<ImageView>(R.id.imageGift)
                imageGift.visibility = View.GONE
                // The dialog takes the group name, face and seconds from the activity, and it is
                // skipped entirely when hasPerm is false.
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

    /**
     * Same sequence as the activity path, but views come from fragment.view, and the dialog and
     * dip2px use fragment.context. fragment.view must be non-null at every lookup here, or the !!
     * throws.
     */
    private fun run(onResourceReady: GiftResourceReadyListener) {
        val translationY = ObjectAnimator.ofFloat(
            onResourceReady.requestListener.fragment.view!!
                .findViewById<ImageView>(R.id.imageGift),
            "translationY",
            -onResourceReady.requestListener.height / 2f,
            -onResourceReady.requestListener.height.toFloat()
        ).setDuration(500)
        val scaleX =
            ObjectAnimator.ofFloat(
                onResourceReady.requestListener.fragment.view!!
                    .findViewById<ImageView>(R.id.imageGift),
                "scaleX",
                4f,
                1f
            )
                .setDuration(500)
        val scaleY =
            ObjectAnimator.ofFloat(
                onResourceReady.requestListener.fragment.view!!
                    .findViewById<ImageView>(R.id.imageGift),
                "scaleY",
                4f,
                1f
            )
                .setDuration(500)
        val translationYGuang = ObjectAnimator.ofFloat(
            onResourceReady.requestListener.fragment.view!!
                .findViewById<ImageView>(R.id.imageGuang),
            "translationY",
            -onResourceReady.requestListener.height / 2f + DisplayUtil2.dip2px(
                onResourceReady.requestListener.fragment.context,
                160f
            ),
            -onResourceReady.requestListener.height.toFloat()
        ).setDuration(500)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            translationY,
            scaleX,
            scaleY,
            translationYGuang
        )
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The fragment's view is read again at end time, about 500 ms after start, so it
                // must still exist then.
                onResourceReady.requestListener.fragment.view!!
                    .findViewById<ImageView>(R.id.imageGuang).visibility = View.GONE
                onResourceReady.requestListener.fragment.view!!
                    .findViewById<ImageView>(R.id.imageGift).visibility = View.GONE
                if (onResourceReady.requestListener.hasPerm) {
                    val giftDialog = HonorGetDialog(
                        onResourceReady.requestListener.fragment.context,
                        onResourceReady.requestListener.fragment.groupName,
                        onResourceReady.requestListener.fragment.groupFace,
                        onResourceReady.requestListener.fragment.seconds
                    )
                    giftDialog.show()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
