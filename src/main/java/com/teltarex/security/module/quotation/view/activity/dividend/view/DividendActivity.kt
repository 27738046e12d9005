/*
 * Hosts DividendFragment in a themed activity, and offers two launchers that differ only in the
 * intent extra they set.
 */
package com.teltarex.security.module.quotation.view.activity.dividend.view

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity

class DividendActivity : BaseHslThemeActivity() {

    /**
     * 创建fragment对象
     */
    override fun getFragment(): DividendFragment {
        return DividendFragment()
    }

    companion object {

        /**
         * Opens the screen for a single stock and passes its code in the "stockCode" extra.
         */
        fun start(context: Context, stockCode: String) {
            var intent = Intent(context, DividendActivity::class.java)
            intent.putExtra("stockCode", stockCode)
            context.startActivity(intent)
        }

        /**
         * Sets "type" to 1, the flag DividendFragment switches its table setup on when it finds it
         * in its arguments.
         */
        fun start(context: Context) {
            var intent = Intent(context, DividendActivity::class.java)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }
    }
}
