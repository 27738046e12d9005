/*
 * An activity that hosts a ProgramTradeFragment on top of BaseHslThemeActivity. navTo starts it
 * from any Context.
 */
package com.teltarex.security.module.stock.quantitativestock

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity
import com.teltarex.security.module.quotation.view.fragment.ProgramTradeFragment

class QuantitativeStockActivity : BaseHslThemeActivity() {
    companion object {
        fun navTo(context: Context) {
            context.startActivity(Intent(context, QuantitativeStockActivity::class.java))
        }
    }

    /**
     * Each call returns a new fragment instance.
     */
    override fun getFragment(): ProgramTradeFragment {
        return ProgramTradeFragment()
    }

}
