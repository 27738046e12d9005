package com.teltarex.security.module.stock.companyholder

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Shareholding changes screen (持股变动) of the quotes home pages: hosts HolderChangeFragment.
 */
class HolderChangeActivity : BaseHslThemeActivity() {

    override fun isUseDefaultTheme(): Boolean {
        return false
    }

    override fun getFragment(): Fragment {
        return HolderChangeFragment()
    }
}
