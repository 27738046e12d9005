/*
 * Hosts ShortLineFragment as the screen's only content, handed to the base activity through its
 * getFragment hook; start() is the way in.
 */
package com.teltarex.security.module.trade.shortline.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 短线精灵 on its own: ShortLineFragment with its navigation bar.
 */
class ShortLineActivity : BaseHslThemeActivity() {

    override fun getFragment(): Fragment = ShortLineFragment()

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing, and the intent carries no extras.
            context?.startActivity(Intent(context, ShortLineActivity::class.java))
        }
    }
}
