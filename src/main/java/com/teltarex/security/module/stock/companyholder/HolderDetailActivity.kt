/*
 * Hosts `HolderDetailFragment` inside a `BaseHslThemeActivity`, with `isUseDefaultTheme` returning
 * false. `navTo` is how callers open it: it starts the activity from any Context and puts the
 * holder name in the `holderName` extra.
 */
package com.teltarex.security.module.stock.companyholder

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

class HolderDetailActivity : BaseHslThemeActivity() {

    override fun isUseDefaultTheme(): Boolean {
        return false
    }

    override fun getFragment(): Fragment {
        return HolderDetailFragment()
    }

    companion object {

        fun navTo(context: Context, holderName: String) {
            val intent = Intent(context, HolderDetailActivity::class.java)
            intent.putExtra("holderName", holderName)
            context.startActivity(intent)
        }
    }
}
