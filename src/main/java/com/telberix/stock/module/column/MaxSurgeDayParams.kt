/*
 * Shows two strings from a row's JSON array as "name (value)" in red text under the tag
 * "max_surgeday". isEnable returns false, and getParamColor returns the same red attribute used in
 * setData.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.table.BaseTableItem
import com.torvalio.lib.util.ThemeUtil

class MaxSurgeDayParams : BaseTableItem() {
    override fun isEnable(): Boolean {
        return false
    }

    override fun getParamColor(): Int {
        return R.attr.lm_text_color_red
    }

    override fun setData(view: TextView?, array: JsonArray?) {
        view ?: return

        // Both fields come from the same array: this one is looked up by mTag, and the next by the
        // fixed key "max_surgeday_name".
        val jsonElement = mBaseFieldsUtil.getJsonElement(array, mTag)
        val maxSurgeDay = jsonElement.asString
        val maxSurgeDayNameJsonElement = mBaseFieldsUtil.getJsonElement(array, "max_surgeday_name")
        val maxSurgeDayName = maxSurgeDayNameJsonElement.asString

        // For example, a name "X" and a value "3" give "X (3)".
        view.text = "$maxSurgeDayName ($maxSurgeDay)"

        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color_red))
    }

    override fun setTag(): String {
        return "max_surgeday"
    }

    override fun setTitle(): String {
        return "最高连板数"
    }
}
