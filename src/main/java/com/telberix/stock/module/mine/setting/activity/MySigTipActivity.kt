/*
 * Hosts MySigTipSettingFragment in the base themed activity and returns false from
 * isUseDefaultTheme. navTo is the way to open this screen from any Context.
 */
package com.telberix.stock.module.mine.setting.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.stock.module.mine.setting.fragment.MySigTipSettingFragment

class MySigTipActivity: BaseHslThemeActivity() {

    override fun getFragment(): Fragment {
        return MySigTipSettingFragment()
    }

    override fun isUseDefaultTheme(): Boolean {
        return false
    }

    companion object {
        fun navTo(context: Context) {
            context.startActivity(Intent(context, MySigTipActivity::class.java))
        }
    }
}
