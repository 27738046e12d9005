/*
 * Runs a follow-up after an animator finishes. The first end callback shows the gift row with the
 * new_article mark. It then slides the article panel in from the left over 300 ms. When that slide
 * ends, the news panel replaces the gift row and the fragment's isNeedTansArticle flag is cleared.
 * Every view lookup goes through fragment.view!!, so both callbacks expect the fragment's view to
 * exist when they run.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telberix.module_base.util.ResourceUtil
import com.tencent.qcloud.tuikit.R

/**
 * width is how far the article panel travels, used as a negative start offset.
 */
class SetAnimationListener(
    private val fragment: GroupChatV2Fragment,
    private val width: Int
) : AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        fragment.view!!.findViewById<LinearLayout>(R.id.linearGift).visibility = View.VISIBLE
        fragment.view!!.findViewById<RelativeLayout>(R.id.relativeNews).visibility =
            View.GONE
        // The mark icon shows new_article while the slide runs.
        fragment.view!!.findViewById<ImageView>(R.id.imageMark)
            .setImageDrawable(
                ResourceUtil.getDrawable(
                    fragment.context,
                    R.drawable.new_article
                )
            )
        // translationX runs from -width to 0, so with width 720 the panel starts 720 px left of
        // its laid-out spot and ends on it.
        val tan = ObjectAnimator.ofFloat(
            fragment.view!!.findViewById<RelativeLayout>(R.id.relativeArticle),
            "translationX",
            -width.toFloat(), 0f
        ).setDuration(300)
        tan.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The flag becomes false only once the slide has finished.
                fragment.isNeedTansArticle = false
                // If relativeNews is not found, the swap is skipped and the gift row stays
                // visible.
                if (fragment.view!!.findViewById<RelativeLayout>(R.id.relativeNews) != null) {
                    fragment.view!!
                        .findViewById<RelativeLayout>(R.id.relativeNews).visibility = View.VISIBLE
                    fragment.view!!
                        .findViewById<LinearLayout>(R.id.linearGift).visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        tan.start()
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
