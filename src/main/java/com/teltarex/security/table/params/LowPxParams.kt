/*
 * Renders the daily-low column from a row JsonArray. It reads the low under mTag together with
 * preclose_px and the stock code, hq_type_code and finance_mic. The low is formatted per market by
 * QuoteFormatUtils and colored by how far it lies from the previous close.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 描述： 最低价
 */

class LowPxParams : StockParams() {

    override fun setTitle(): String {
        return ""
    }

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        val context = textView.context
        val lowPx = mBaseFieldsUtil.getFloat(jsonArray, mTag)
        val preClosePx = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px")
        val stockCode = mBaseFieldsUtil.getStockCode(jsonArray)
        val hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic")
        // A low of exactly 0f counts as missing and shows "- -" in the zero-change color.
        if (lowPx == 0f) {
            textView.setTextColor(ColorUtils.getChangeColor(context, 0.0))
            textView.text = "- -"
        } else {
            // For example, a low of 9.8 against a previous close of 10.0 passes about -0.2 (float
            // arithmetic) to getChangeColor; a low equal to the close passes 0.
            textView.setTextColor(ColorUtils.getChangeColor(context, (lowPx - preClosePx).toDouble()))
            textView.text = QuoteFormatUtils.formatPriceByMarket(
                stockCode, hqTypeCode, financeMic, lowPx.toDouble()
            )
        }


    }

    override fun setTag(): String {
        return ""
    }

}
