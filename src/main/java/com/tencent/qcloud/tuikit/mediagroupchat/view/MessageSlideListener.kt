/*
 * Runs after another animation ends to show one queued message. It picks which header to show from
 * the size of the activity's timMessageList, hands timMessage to setCustomGiftData, and slides
 * relativeArticle in from -width over 300 ms. When the slide ends it drops the head of the queue.
 * Once the queue is empty, it sets isNeedTansArticle to true, the opposite of what
 * GiftSlideListener sets.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telberix.module_base.util.ResourceUtil
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tuikit.R

class MessageSlideListener internal constructor(
    private val activity: GroupChatV2Activity,
    private val timMessage: TIMMessage,
    private val width: Int
) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }
    override fun onAnimationEnd(animation: Animator) {
        // A non-empty queue shows linearGift with the haofenbang drawable and hides relativeNews.
        // An empty one shows relativeNews with new_article instead.
        if (activity.timMessageList.size >= 1) {
            val linearGift = activity.findViewById<LinearLayout>(R.id.linearGift)
            linearGift.visibility = View.VISIBLE
            val imageMark = activity.findViewById<ImageView>(R.id.imageMark)
            imageMark.setImageDrawable(ResourceUtil.getDrawable(activity, R.drawable.haofenbang))
            val relativeNews = activity.findViewById<RelativeLayout>(R.id.relativeNews)
            relativeNews.visibility = View.GONE
        } else {
            val linearGift = activity.findViewById<LinearLayout>(R.id.linearGift)
            linearGift.visibility = View.GONE
            val imageMark = activity.findViewById<ImageView>(R.id.imageMark)
            imageMark.setImageDrawable(ResourceUtil.getDrawable(activity, R.drawable.new_article))
            val relativeNews = activity.findViewById<RelativeLayout>(R.id.relativeNews)
            relativeNews.visibility = View.VISIBLE
        }
        activity.setCustomGiftData(timMessage)

        ObjectAnimator.ofFloat(
            activity.findViewById<RelativeLayout>(R.id.relativeArticle), "translationX",
            -width.toFloat(), 0f
        ).setDuration(300).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    //动画结束
                    if (activity.timMessageList.size >= 1) {
                        activity.timMessageList.removeAt(0)
                    }
                    if (activity.timMessageList.size == 0) {
                        activity.isNeedTansArticle = true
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
