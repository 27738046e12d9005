/*
 * Supplies a new HotMoneyIPOFragment for the base activity and starts this screen from an Activity
 * with no extras.
 */
package com.teltarex.security.module.quotation.view.activity

import android.app.Activity
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity
import com.teltarex.security.module.quotation.view.fragment.HotMoneyIPOFragment

/**
 * 热闹打新查询页面
 */
class HotMoneyIPOActivity : BaseHslThemeActivity() {
    /**
     * Because the companion is named, Java callers reach it as
     * HotMoneyIPOActivity.navigator.navTo.
     */
    companion object navigator {
        fun navTo(activity: Activity) = activity.startActivity(Intent(activity, HotMoneyIPOActivity::class.java))
    }

    override fun getFragment(): HotMoneyIPOFragment = HotMoneyIPOFragment()
}
