/*
 * Opens a themed screen whose content is a new LargeOrdersFragment, supplied through the base
 * activity's getFragment hook, and navTo starts it from any context.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity

class LargeOrdersActivity:BaseHslThemeActivity() {
    companion object{
        fun navTo(context: Context){
            context.startActivity(Intent(context,LargeOrdersActivity::class.java))
        }
    }
    override fun getFragment(): LargeOrdersFragment {
        return LargeOrdersFragment()
    }
}
