/*
 * Supplies a new ConvertHistoryFragment through getFragment and asks for the default theme. start
 * does nothing when context is null.
 */
package com.teltarex.security.module.settlement.converthistory.view

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * The history of currency conversions (货币兑换历史明细), opened from the conversion screen.
 */
class ConvertHistoryActivity : BaseHslThemeActivity() {

    override fun isUseDefaultTheme(): Boolean {
        return true
    }

    override fun getFragment(): ConvertHistoryFragment {
        return ConvertHistoryFragment()
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ConvertHistoryActivity::class.java))
        }
    }
}
