/*
 * Hosts a Lv2OrderFragment in a themed activity; start copies any given bundle into the intent
 * extras, and getFragment hands them to the fragment as its arguments.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.telberix.module_base.base.BaseHslThemeActivity

class Lv2OrderActivity : BaseHslThemeActivity() {
    companion object {
        fun start(context: Context) {
            start(context, null)
        }

        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, Lv2OrderActivity::class.java)
            if (null != bundle) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun getFragment(): Lv2OrderFragment {
        val lv2OrderFragment = Lv2OrderFragment()
        // When the activity is started without a bundle, the extras may be null.
        lv2OrderFragment.arguments = intent.extras
        return lv2OrderFragment
    }
}
