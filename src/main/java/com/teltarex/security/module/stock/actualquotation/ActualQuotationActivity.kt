/*
 * Hosts an ActualQuotationFragment in the base themed activity, which obtains it through
 * getFragment, and navTo starts this activity from any Context.
 */
package com.teltarex.security.module.stock.actualquotation

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

class ActualQuotationActivity : BaseHslThemeActivity() {
    companion object {
        fun navTo(context: Context) {
            context.startActivity(Intent(context, ActualQuotationActivity::class.java))
        }
    }

    override fun getFragment(): Fragment = newFragment()

    fun newFragment(): ActualQuotationFragment {
        return ActualQuotationFragment()
    }

}
