package com.telberix.moduleforums.topicdetail.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.google.gson.Gson
import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.moduleforums.comment.model.CommentBean

/**
 * 话题详情: one post with all its replies.
 */
class TopicDetailActivity : BaseHslThemeActivity() {

    companion object {
        /** Opens a post already at hand; the page shows it at once. */
        fun start(context: Context, bean: CommentBean) {
            context.startActivity(Intent(context, TopicDetailActivity::class.java)
                    .putExtra("bundleTopicId", bean.id)
                    .putExtra("bundleTopic", Gson().toJson(bean)))
        }

        /** Opens a post by its id; the page loads it. */
        fun start(context: Context, topicId: String) {
            context.startActivity(Intent(context, TopicDetailActivity::class.java).putExtra("bundleTopicId", topicId))
        }
    }

    override fun getFragment(): Fragment {
        val fragment = TopicDetailFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun isSupportDagger(): Boolean = true
}
