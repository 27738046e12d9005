package com.teltarex.security.module.stock.warrantstock

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * The warrant underlyings page on its own: WarrantStockFragment with its navigation bar.
 */
class WarrantStockActivity : BaseHslThemeActivity() {

    override fun getFragment(): Fragment = WarrantStockFragment()

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, WarrantStockActivity::class.java))
    }
}
