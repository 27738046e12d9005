/*
 * Hosts SecondBroadFragment in the shared themed base activity and gives callers a companion that
 * launches it with a plain explicit intent.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.stock.module.home.homepage.view.fragment.SecondBroadFragment

class SecondBroadActivity  : BaseHslThemeActivity() {

    override fun getFragment(): SecondBroadFragment {
        return SecondBroadFragment()
    }


    companion object {
        /** The companion and navTo under the names the HS quote grid opens it by. */
        @JvmField
        val navigator = this

        /**
         * Same as navTo; both names start the activity with no extras.
         */
        fun start(context: Context) = navTo(context)

        fun navTo(context: Context) {
            val intent = Intent(context, SecondBroadActivity::class.java)
            context.startActivity(intent)
        }
    }
}
