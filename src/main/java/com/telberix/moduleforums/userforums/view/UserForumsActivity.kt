/*
 * Opens a user's posts page: start puts the user id under "userId", and getFragment hands the
 * intent's extras to a new UserForumsFragment as its arguments, so the fragment reads the id from
 * there.
 */
package com.telberix.moduleforums.userforums.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 用户的话题页: a user's name, avatar and posts.
 */
class UserForumsActivity : BaseHslThemeActivity() {

    companion object {
        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, UserForumsActivity::class.java).putExtra("userId", userId))
        }
    }

    override fun getFragment(): Fragment {
        val fragment = UserForumsFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun isSupportDagger(): Boolean = true
}
