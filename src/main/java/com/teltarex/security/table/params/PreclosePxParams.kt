/*
 * Renders the previous closing price from a JSON row array using the market-aware price formatter.
 * Its color never depends on the data.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 昨收价
 */
class PreclosePxParams : StockParams() {
    override fun setTitle(): String = "昨收"

    override fun setTag() = "preclose_px"

    override fun setData(
        tv: TextView?,
        array: JsonArray?
    ) {
        if (tv == null) {
            return
        }
        val context = tv.context
        val preclosePx = mBaseFieldsUtil.getFloat(array, "preclose_px")!!
        val stockCode = mBaseFieldsUtil.getStockCode(array)
        val hqTypeCode = mBaseFieldsUtil.getString(array, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(array, "finance_mic")

        // A zero close is shown as a placeholder rather than a formatted 0.
        if (preclosePx == 0f) {
            tv.text = "- -"
        } else {
            tv.text =
                (QuoteFormatUtils.formatPriceByMarket(
                    stockCode,
                    hqTypeCode,
                    financeMic,
                    preclosePx.toDouble()
                ))
        }
        // Runs after both branches: the previous close is the reference price, so it always takes
        // the color for zero change.
        tv.setTextColor((ColorUtils.getColor(context, 0.0)))
    }
}
