/*
 * Hosts StrongStocksFragment in the shared themed base activity; navTo opens it with an explicit
 * intent carrying no extras.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity

class StrongStocksActivity : BaseHslThemeActivity() {


    override fun getFragment(): StrongStocksFragment {
        return StrongStocksFragment()
    }


    companion object {

        fun navTo(context: Context) {
            val intent = Intent(context, StrongStocksActivity::class.java)
            context.startActivity(intent)
        }
    }
}
