/*
 * Themed host activity whose only content is the DailyRSFragment returned from getFragment.
 */
package com.telberix.stock.module.home.resumptionshares.view

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 复牌股：昨日/今日/明日复牌股页（DailyRSFragment）
 */
class ResumptionSharesActivity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment = DailyRSFragment()
}
