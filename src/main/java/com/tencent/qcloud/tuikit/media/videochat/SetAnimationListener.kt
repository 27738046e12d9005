/*
 * Drives the gift banner's visible phase. It shows layout_gift when the slide-in animation starts.
 * When the slide-in ends, it schedules a 300 ms slide-out to -width after a 3 second pause and
 * hands the end of that slide-out to GiftOutAnimatorListener.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import com.tencent.qcloud.tuikit.R

class SetAnimationListener constructor(val activity: MediaTCLivePlayerActivity, private val width: Float) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {

        // The banner is made visible only as the slide-in begins, so it does not appear before
        // moving.
        activity.findViewById<LinearLayout>(R.id.layout_gift)!!.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        //3000ms后开始滑出
        val animator = ObjectAnimator.ofFloat(activity.findViewById<LinearLayout>(R.id.layout_gift), "translationX", 0f, -width).setDuration(300)
        animator.startDelay = 3000
        // GiftOutAnimatorListener reaches the activity through this listener, which is why
        // activity is a public property.
        animator.addListener(GiftOutAnimatorListener(this))
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
