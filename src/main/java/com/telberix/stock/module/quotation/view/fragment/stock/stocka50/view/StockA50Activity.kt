/*
 * Hosts a single StockA50Fragment inside the base themed activity, which can be opened through the
 * ARouter path or the start helper.
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.telberix.module_base.base.BaseHslThemeActivity

@Route(path = "/quotation/activity/stocka50")
class StockA50Activity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment {
        return createFragment()
    }

    fun createFragment(): StockA50Fragment {
        return StockA50Fragment()
    }

    companion object {

        /**
         * Launches the activity with an Intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, StockA50Activity::class.java)
            context.startActivity(starter)
        }
    }
}
