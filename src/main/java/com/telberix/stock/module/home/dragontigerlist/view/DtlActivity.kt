/*
 * Hands the base activity a new DtlFragment each time it asks for its content.
 */
package com.telberix.stock.module.home.dragontigerlist.view

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * 龙虎榜（首页入口、龙虎榜付费开通后打开）：页面内容是 DtlFragment。
 */
class DtlActivity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment {
        return DtlFragment()
    }
}
