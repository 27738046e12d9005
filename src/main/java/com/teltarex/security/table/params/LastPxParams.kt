/*
 * Renders the last-price column from a row JsonArray. It reads the price stored under mTag, plus
 * px_change_rate, the stock code, hq_type_code and finance_mic. The text color comes from the
 * change rate, and QuoteFormatUtils formats the price per market from the code, type and MIC
 * values.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 描述： 现价
 */

class LastPxParams: StockParams() {
    override fun setTitle(): String {
        return ""
    }

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        val context = textView.context
        val lastPx = mBaseFieldsUtil.getFloat(jsonArray, mTag)
        val pxChangeRate = mBaseFieldsUtil.getFloat(jsonArray, "px_change_rate")
        val stockCode = mBaseFieldsUtil.getStockCode(jsonArray)
        val hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic")
        // Exactly 0f counts as no price, so it shows "- -" in the color for a zero change.
        if (lastPx == 0f) {
            textView.setTextColor(ColorUtils.getChangeColor(context, 0.0))
            textView.text = "- -"
        } else {
            // The color follows the stored change rate rather than a price comparison, unlike
            // LowPxParams, which derives it from preclose_px.
            textView.setTextColor(ColorUtils.getChangeColor(context, pxChangeRate.toDouble()))
            textView.text = QuoteFormatUtils.formatPriceByMarket(
                stockCode, hqTypeCode, financeMic, lastPx.toDouble()
            )
        }


    }

    override fun setTag(): String {
        return "last_px"
    }

}
