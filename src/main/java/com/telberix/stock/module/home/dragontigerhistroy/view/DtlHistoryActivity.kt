/*
 * Hosts the history screen: start() opens this activity with the given name stored in the intent,
 * and getFragment() supplies a new DtlHistoryFragment as the screen's content.
 */
package com.telberix.stock.module.home.dragontigerhistroy.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

class DtlHistoryActivity : BaseHslThemeActivity() {
    companion object {
        fun start(
            context: Context,
            name: String
        ) {
            val intent = Intent(context, DtlHistoryActivity::class.java)
            // Stored under the key "name", so whatever reads this extra must use the same key.
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }
    override fun getFragment(): Fragment {
        return createFragment()
    }

    fun createFragment(): DtlHistoryFragment {
        return DtlHistoryFragment()
    }
}
