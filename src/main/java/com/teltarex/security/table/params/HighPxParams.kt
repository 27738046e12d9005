/*
 * Fills a table cell with the day's high price under this column's tag. The text is formatted per
 * market from the stock code, quote type code and finance MIC, and a zero high shows a dash
 * placeholder.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

class HighPxParams : StockParams() {
    override fun setTitle(): String {
        return "最高"
    }

    override fun setTag(): String {
        return "high_px"
    }

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        var context = textView.context
        val highValue = mBaseFieldsUtil.getFloat(jsonArray, mTag)
        val pre_close_px = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px")
        var stockCode = mBaseFieldsUtil.getStockCode(jsonArray)
        var hq_typecode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code")
        var financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic")

        if (highValue == 0f) {
            textView.setTextColor(ColorUtils.getColorByValue(context, 0.0))
            textView.text = "- -"
        } else {

            // Color follows the high minus the previous close: a high of 10.5 against a close of
            // 10.2 passes 0.3.
            textView.setTextColor(ColorUtils.getColorByValue(context, (highValue - pre_close_px).toDouble()))
            textView.text = QuoteFormatUtils.formatPriceByMarket(stockCode, hq_typecode, financeMic, highValue.toDouble())
        }
    }

}
