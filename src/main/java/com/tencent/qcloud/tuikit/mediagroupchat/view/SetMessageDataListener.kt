/*
 * Runs after a preceding animation ends to present one gift message. It picks the visible panel
 * and mark icon from how many entries remain in fragment.timMessageList, passes timMessage to
 * fragment.setCustomGiftData, and then slides the article panel in over 300 ms. The list works as
 * a queue whose head is the message being played, and that head is removed only when the slide
 * finishes. Once the queue is empty, isNeedTansArticle is set to true, while SetAnimationListener
 * sets it to false.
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
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tuikit.R

/**
 * timMessage is the message this listener shows; width sets how far left the article panel starts.
 */
class SetMessageDataListener(
    private val fragment: GroupChatV2Fragment,
    private val timMessage: TIMMessage,
    private val width: Int
) : AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // 判断是否此动画结束后仍有礼物动画需要执行
        if (fragment.timMessageList.size >= 1) {
            // While messages are queued, the gift row and the haofenbang mark stay shown and the
            // news panel is hidden.
            fragment.view!!.findViewById<LinearLayout>(R.id.linearGift).visibility =
                View.VISIBLE
            fragment.view!!.findViewById<ImageView>(R.id.imageMark)
                .setImageDrawable(
                    ResourceUtil.getDrawable(
                        fragment.context,
                        R.drawable.haofenbang
                    )
                )
            fragment.view!!.findViewById<RelativeLayout>(R.id.relativeNews).visibility =
                View.GONE
        } else {
            // With an empty queue, the news panel returns with the new_article mark and the gift
            // row is hidden.
            fragment.view!!.findViewById<LinearLayout>(R.id.linearGift).visibility =
                View.GONE
            fragment.view!!.findViewById<ImageView>(R.id.imageMark)
                .setImageDrawable(
                    ResourceUtil.getDrawable(
                        fragment.context,
                        R.drawable.new_article
                    )
                )
            fragment.view!!.findViewById<RelativeLayout>(R.id.relativeNews).visibility =
                View.VISIBLE
        }

        // 展现礼物动画
        fragment.setCustomGiftData(timMessage)
        // translationX goes from -width to 0, for example -720 to 0 when width is 720.
        val tan = ObjectAnimator.ofFloat(
            fragment.view!!.findViewById<RelativeLayout>(R.id.relativeArticle),
            "translationX",
            -width.toFloat(), 0f
        ).setDuration(300)
        tan.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The size guard keeps removeAt(0) from running on an empty list.
                if (fragment.timMessageList.size >= 1) {
                    // 移除掉正在播放的礼物动画
                    fragment.timMessageList.removeAt(0)
                }
                // With two messages queued, one is left after removal and the flag is untouched;
                // with one, the list empties and the flag becomes true.
                if (fragment.timMessageList.size == 0) {
                    fragment.isNeedTansArticle = true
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
