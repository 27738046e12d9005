/*
 * Hosts HotNewStockFragment in a themed activity. navTo starts the activity and stores the stock
 * type as an Int extra under "type".
 */
package com.teltarex.security.module.stock.hotnewstock

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

class HotNewStockActivity : BaseHslThemeActivity() {


    override fun getFragment(): Fragment {
        return newFragment()
    }

    fun newFragment(): HotNewStockFragment {
        return HotNewStockFragment()
    }
    companion object {
        fun navTo(context: Context, stockType: Int) {
            val intent = Intent(context, HotNewStockActivity::class.java)
            // HotNewStockViewModel.start reads this same key from its bundle and falls back to 1.
            intent.putExtra("type", stockType)
            context.startActivity(intent)
        }
    }
}
