/*
 * Hosts the forum notices screen: start launches it with no extras, and the base activity shows
 * the new ForumsNotiFragment that getFragment builds on each call.
 */
package com.telberix.moduleforums.forumsnoti.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 论坛通知: replies, @s and likes the user got in the forum.
 */
class ForumsNotiActivity : BaseHslThemeActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ForumsNotiActivity::class.java))
        }
    }

    override fun getFragment(): Fragment = ForumsNotiFragment()

    override fun isSupportDagger(): Boolean = true
}
