package com.teltarex.security.module.optionalstock.group.editdetail

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Editing the stocks of one optional-stock group (opened from the optional-stock screen's edit
 * text): hosts EditGroupDeatilFragment with the group's id and name.
 */
class EditGroupDeatilActivity : BaseHslThemeActivity() {

    override fun getFragment(): Fragment {
        val fragment = EditGroupDeatilFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    companion object {
        fun navToEdit(context: Context?, groupId: String?, title: String?) {
            val intent = Intent(context, EditGroupDeatilActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }
}
