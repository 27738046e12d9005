/*
 * Hosts EditGroupFragment with no extras, so start needs only a context.
 */
package com.teltarex.security.module.optionalstock.group.edit

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Optional-stock group editing screen (opened from the group picker): hosts EditGroupFragment.
 */
class EditGroupActivity : BaseHslThemeActivity() {

    override fun isUseDefaultTheme(): Boolean {
        return false
    }

    override fun getFragment(): Fragment {
        return EditGroupFragment()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditGroupActivity::class.java))
        }
    }
}
