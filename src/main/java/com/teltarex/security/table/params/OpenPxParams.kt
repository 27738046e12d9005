/*
 * Renders the opening price cell from a JSON row array. The open is compared with the previous
 * close to choose the text color. The stock code, quote type code and finance_mic fields are
 * passed to a market-aware price formatter. Unlike most sibling columns here, setData takes a
 * non-null view and array.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 开盘
 */
class OpenPxParams : StockParams() {
    override fun setTitle(): String = "开盘"

    override fun setTag() = "open_px"

    override fun setData(
        tv: TextView,
        array: JsonArray
    ) {

        val context = tv.context

        val openPx = mBaseFieldsUtil.getFloat(array, mTag)
        val lastPx = mBaseFieldsUtil.getFloat(array, "preclose_px")
        val stockCode = mBaseFieldsUtil.getStockCode(array)
        val hqTypeCode = mBaseFieldsUtil.getString(array, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(array, "finance_mic")

        // An open of zero is shown as a placeholder, with the color for zero change.
        if (openPx == 0f) {
            tv.setTextColor(
                (ColorUtils.getColor(
                    context,
                    0.0
                ))
            )
            tv.text = "- -"
        } else {
            // Color follows open minus previous close, e.g. 10.5 against 10.2 gives 0.3, a rise.
            tv.setTextColor(
                (ColorUtils.getColor(
                    context,
                    (openPx - lastPx).toDouble()
                ))
            )
            tv.text =
                (QuoteFormatUtils.formatPriceByMarket(
                    stockCode,
                    hqTypeCode,
                    financeMic,
                    openPx.toDouble()
                ))
        }
    }
}
