/*
 * Hosts a Lv2BusinessFragment in a themed activity; the companion start helpers launch it with any
 * given bundle copied into the intent extras, and getFragment passes those extras on as the
 * fragment's arguments.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.telberix.module_base.base.BaseHslThemeActivity

class Lv2BusinessActivity : BaseHslThemeActivity() {
    companion object {
        fun start(context: Context) {
            start(context, null)
        }

        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, Lv2BusinessActivity::class.java)
            if (null != bundle) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun getFragment(): Lv2BusinessFragment {
        val lv2BusinessFragment = Lv2BusinessFragment()
        // With no bundle the extras may be null, leaving the fragment without arguments.
        lv2BusinessFragment.arguments = intent.extras
        return lv2BusinessFragment
    }


}
