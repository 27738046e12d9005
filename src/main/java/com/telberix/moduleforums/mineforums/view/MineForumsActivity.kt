package com.telberix.moduleforums.mineforums.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.moduleforums.comment.view.CommentFragment
import javax.inject.Inject

/**
 * 个人的话题页: the posts of the user.
 */
class MineForumsActivity : BaseHslThemeActivity() {

    @Inject
    lateinit var commentFragment: CommentFragment

    companion object {
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, MineForumsActivity::class.java).putExtra("userId", userId))
        }
    }

    override fun getFragment(): Fragment {
        commentFragment.arguments = intent.extras ?: Bundle()
        // shown at once, so the list loads when its view is made
        commentFragment.userVisibleHint = true
        return commentFragment
    }

    override fun isSupportDagger(): Boolean = true
}
