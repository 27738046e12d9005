/*
 * Opens a screen whose content is a new RationResultStockFragment, with the default-theme flag
 * fixed to true, and navTo starts it from any Activity without extras.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.app.Activity
import android.content.Intent

import com.telberix.module_base.base.BaseHslThemeActivity

class RationResultActivity :BaseHslThemeActivity(){

    /**
     * Each call builds a fresh fragment, and no arguments are set on it.
     */
    override fun getFragment(): RationResultStockFragment {
        return RationResultStockFragment()
    }


    override fun isUseDefaultTheme(): Boolean {
        return true
    }

    companion object {
        /* The object under the name some callers reach it by. */
        @JvmField
        val NAVIGATOR = this

        fun navTo(activity: Activity){
            activity.startActivity(Intent(activity, RationResultActivity::class.java))
        }
    }

}
