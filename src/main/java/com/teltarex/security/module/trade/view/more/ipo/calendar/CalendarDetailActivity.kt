package com.teltarex.security.module.trade.view.more.ipo.calendar

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Shows CalendarDetailFragment with this intent's extras ("type", "clickTitle") as its arguments.
 */
class CalendarDetailActivity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment {
        val fragment = CalendarDetailFragment()
        fragment.arguments = intent.extras
        return fragment
    }
}
