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
        return commentFragment
    }

    override fun onStart() {
        super.onStart()
        // shown at once; set once its view model has read "userId", so the list loads the user's posts only
        commentFragment.userVisibleHint = true
    }

    override fun isSupportDagger(): Boolean = true
}
