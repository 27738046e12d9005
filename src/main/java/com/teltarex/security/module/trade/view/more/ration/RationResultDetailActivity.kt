/*
 * Opens a detail screen for one entry in a list of SearchStock and passes the list, the chosen
 * position and a theme flag as Intent extras. Both navTo overloads write the same three extras
 * under the companion's keys. getFragment then passes the whole extras bundle to the fragment as
 * its arguments, and isUseDefaultTheme reads the flag back, so these keys must match whatever
 * reads those arguments.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.table.stock.SearchStock

import java.io.Serializable

class RationResultDetailActivity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment {
        // The fragment reads the stock list and position from its arguments.
        val fragment = RationResultDetailFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun isUseDefaultTheme(): Boolean {
        // Falls back to false when the extra is absent, for example when the activity is started
        // without either navTo.
        return intent.getBooleanExtra(USE_DEFAULT_THEME,false)
    }

    companion object{
        /* The object and navTo under the names other callers use. */
        @JvmField
        val DETAIL_NAVIGATOR = this

        fun navToWithTheme(context: Context, list: ArrayList<SearchStock>, position: Int, useDefaultTheme: Boolean) =
            navTo(context, list, position, useDefaultTheme)

        const val INTENT_STOCK_LIST= "stock_list"
        const val STOCK_POSITION= "stock_position"
        const val USE_DEFAULT_THEME ="support_theme"

        fun navTo(activity: Activity,list: ArrayList<SearchStock>,position :Int){
            val intent = Intent(activity,RationResultDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, and Java serialization of
            // the list also needs every SearchStock in it to be serializable.
            intent.putExtra(INTENT_STOCK_LIST,list as Serializable)
            intent.putExtra(STOCK_POSITION,position)
            // This overload always asks for the default theme, whatever the caller's screen uses.
            intent.putExtra(USE_DEFAULT_THEME,true)
            activity.startActivity(intent)
        }

        fun navTo(activity: Context,list: ArrayList<SearchStock>,position: Int,useDefaultTheme :Boolean){
            val intent = Intent(activity,RationResultDetailActivity::class.java)
            intent.putExtra(INTENT_STOCK_LIST,list as Serializable)
            intent.putExtra(USE_DEFAULT_THEME,useDefaultTheme)
            intent.putExtra(STOCK_POSITION,position)
            activity.startActivity(intent)
        }
    }

}
