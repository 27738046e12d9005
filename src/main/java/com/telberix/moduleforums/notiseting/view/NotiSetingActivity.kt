/*
 * Opens the forum push switch screen: start launches it without extras, and getFragment gives the
 * base activity a new NotiSetingFragment.
 */
package com.telberix.moduleforums.notiseting.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 通知设置: the forum push switches.
 */
class NotiSetingActivity : BaseHslThemeActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NotiSetingActivity::class.java))
        }
    }

    override fun getFragment(): Fragment = NotiSetingFragment()

    override fun isSupportDagger(): Boolean = true
}
