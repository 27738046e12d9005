/*
 * Defines a column that reports itself as not enabled and shows a company's profile text in an
 * 11-size font. After the base setData runs, it reads the short name and profile from the row,
 * attaches a show-more dialog titled with the short name, and sets the profile as the cell text.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.module.trade.view.dialog.DialogShowMore as ShowMoreDialog

class CompanyProfileParams : StockParams() {
    override fun setTitle(): String {
        return "公司简介"
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun setTag(): String {
        return "company_profile"
    }

    override fun setData(view: TextView?, item: JsonArray?) {
        super.setData(view, item)
        val shortName = mBaseFieldsUtil.getString(item, "company_shortname")
        val companyProfile = mBaseFieldsUtil.getString(item, "company_profile")
        if (view == null) return

        view.textSize = 11F
        ShowMoreDialog().showDialog(view, shortName + "简介", companyProfile, false)
        view.text = companyProfile
    }
}
