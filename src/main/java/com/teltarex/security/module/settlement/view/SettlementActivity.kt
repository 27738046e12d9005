/*
 * Hosts SettlementFragment under the default theme; start launches it plainly, while
 * startForResult tags the launch with REQUEST_CODE_SETTLEMENT.
 */
package com.teltarex.security.module.settlement.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 入口
 */
class SettlementActivity : BaseHslThemeActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettlementActivity::class.java))
        }

        fun startForResult(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, SettlementActivity::class.java),
                REQUEST_CODE_SETTLEMENT
            )
        }

        /**
         * Callers match this against requestCode in onActivityResult, so it must differ from their
         * other request codes.
         */
        const val REQUEST_CODE_SETTLEMENT = 10004
    }

    override fun isUseDefaultTheme(): Boolean {
        return true
    }

    override fun getFragment(): SettlementFragment {
        return SettlementFragment()
    }
}
