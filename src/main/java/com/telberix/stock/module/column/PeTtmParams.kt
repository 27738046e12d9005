/*
 * Works exactly like PbParams, differing only in the tag "pe_ttm" and the title. It reads a float
 * plus the stock code, "hq_type_code" and "finance_mic" from the row array and formats them by
 * market.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.ThemeUtil

class PeTtmParams : BaseTableItem() {

    override fun setData(view: TextView?, array: JsonArray?) {
        view ?: return

        val context = view.context

        // The !! means a null result throws here, before the view is changed.
        val value = mBaseFieldsUtil.getFloat(array, mTag)!!
        val marketCode = mBaseFieldsUtil.getStockCode(array)
        val hqTypeCode = mBaseFieldsUtil.getString(array, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(array, "finance_mic")

        view.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color))
        // The float is widened to Double for formatPriceByMarket.
        view.text = QuoteFormatUtils.formatPriceByMarket(marketCode, hqTypeCode, financeMic, value.toDouble())
    }

    override fun setTag(): String {
        return "pe_ttm"
    }

    override fun setTitle(): String {
        return "滚动市盈率(扣非)"
    }

}
