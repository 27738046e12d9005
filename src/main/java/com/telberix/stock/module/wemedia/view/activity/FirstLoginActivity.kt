package com.telberix.stock.module.wemedia.view.activity

import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Shown once after a new user's first login: the authors recommended to follow
 * (FirstLoginFragment).
 */
class FirstLoginActivity : BaseHslThemeActivity() {
    override fun getFragment(): Fragment {
        return FirstLoginFragment()
    }
}
