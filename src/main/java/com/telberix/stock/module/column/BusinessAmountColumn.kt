/*
 * Table column tagged "business_amount" that reads volume, market code and lot size by field name
 * from the row's JSON array through mBaseFieldsUtil. HK and US rows show the raw volume, other
 * rows show volume divided by lot size, and a zero volume shows the lm_gang string. The text color
 * is always the theme's text_color.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.table.BaseTableItem
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.project.StockFieldUtils

class BusinessAmountColumn : BaseTableItem() {

    override fun setTitle(): String {
        return "成交量"
    }

    override fun setTag(): String {
        return "business_amount"
    }


    override fun setData(view: TextView?, array: JsonArray?) {
        if (view == null) {
            return
        }
        val context = view.context
        val value = mBaseFieldsUtil.getLong(array, "business_amount")
        val financeMic = mBaseFieldsUtil.getString(array, "finance_mic")
        var sharesPerHand = mBaseFieldsUtil.getInt(array, "shares_per_hand")
        // The else branch is reached only when value is non-null and exactly 0.
        if (value == null||value!= 0L) {
            if (StringUtils.equals(financeMic, "HK") || StringUtils.equals(financeMic, "US")) {
                view.text = StockFieldUtils.formatLong(value)
            } else {
                // fall back to 100 shares per hand when unknown
                sharesPerHand = if (sharesPerHand == 0) 100 else sharesPerHand
                // Integer division truncates, so 25050 with a lot size of 100 shows 250.
                view.text = StockFieldUtils.formatLong(value/sharesPerHand)
            }
        } else {
            view.setText(R.string.lm_gang)
        }

        // The color is set after every branch, including the zero case.
        view.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color))
    }
}
