/*
 * Hosts MineForumsFragment in the themed base activity; start opens it from any Context with an
 * explicit intent.
 */
package com.telberix.moduleforums.mineforums.view

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity as BaseActivity

class MineForumsV2Activity : BaseActivity(){

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,MineForumsV2Activity::class.java))
        }
    }

    /**
     * Returns a new fragment instance on every call.
     */
    override fun getFragment(): MineForumsFragment = MineForumsFragment()

    override fun isSupportDagger(): Boolean = true
}
