package com.telberix.stock.module.quotation.peratio

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * List of stocks in one P/E range, opened from the convertible bond page with the "stockCode" and
 * "range" extras, which the fragment's view model reads from its arguments.
 */
class PERatioActivity : BaseHslThemeActivity() {

    override fun getFragment(): Fragment {
        val fragment = PERatioFragment()
        fragment.arguments = intent.extras
        return fragment
    }
}
