/*
 * Hosts a StockHKWarrantFragment as the screen content. The companion start method launches this
 * activity from any Context and copies the caller's Bundle into the Intent extras.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 描述: 港股窝轮Activity
 */
class StockHKWarrantActivity : BaseHslThemeActivity() {
    override fun getFragment():  Fragment {
        return createFragment()
    }

    fun createFragment(): StockHKWarrantFragment {
        return StockHKWarrantFragment()
    }

    companion object {
        fun start(
            context: Context,
            dataBundle: Bundle
        ) {
            val starter = Intent()
            starter.setClass(context,StockHKWarrantActivity::class.java)
            // The extras are all copied in at once, so this activity receives whatever keys the
            // caller put into dataBundle.
            starter.putExtras(dataBundle)
            context.startActivity(starter)
        }
    }

}
