/*
 * Chains a second slide after another animation finishes. It shows linearGift, hides relativeNews
 * and sets imageMark to the new_article drawable, then slides relativeArticle in from the left
 * over 300 ms. When that slide ends it clears the activity's isNeedTansArticle flag and swaps the
 * two views back, so relativeNews shows and linearGift hides.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telberix.module_base.util.ResourceUtil
import com.tencent.qcloud.tuikit.R

class GiftSlideListener internal constructor(private val activity: GroupChatV2Activity, private val width: Int) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val linearGift = activity.findViewById<LinearLayout>(R.id.linearGift)
        linearGift.visibility = View.VISIBLE
        val relativeNews = activity.findViewById<RelativeLayout>(R.id.relativeNews)
        relativeNews.visibility = View.GONE
        val imageMark = activity.findViewById<ImageView>(R.id.imageMark)
        imageMark.setImageDrawable(ResourceUtil.getDrawable(activity, R.drawable.new_article))
        // The start offset is the negative width, so with width 1080 the view moves from x offset
        // -1080 back to its laid-out position at 0.
        ObjectAnimator.ofFloat(
            activity.findViewById<RelativeLayout>(R.id.relativeArticle), "translationX",
            -width.toFloat(), 0f
        ).setDuration(300).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    //动画结束
                    activity.isNeedTansArticle = false
                    // The lookup is checked for null before either view is changed, so nothing is
                    // touched if relativeNews is absent by the time the slide ends.
                    if (activity.findViewById<View>(R.id.relativeNews) != null) {
                        activity.findViewById<View>(R.id.relativeNews).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.linearGift).visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
