/*
 * Renders a price cell from a JSON row array. It reads a price and the previous close, colors the
 * text by the sign of their difference, and shows the price to three decimals.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 卖档
 */
class OfferOnePxParams : StockParams() {
    override fun setTitle(): String = "卖档"

    override fun setTag() = "offer_one_px"

    override fun setData(
        tv: TextView?,
        array: JsonArray?
    ) {
        if (tv == null) {
            return
        }
        val context = tv.context
        // The field key is taken from mTag rather than written out as a literal.
        val offerOnePx = mBaseFieldsUtil.getFloat(array, mTag)
        val lastPx = mBaseFieldsUtil.getFloat(array, "preclose_px")
        // A zero price is treated as no quote, so the cell gets the zero-change color and a
        // placeholder instead of a formatted 0.
        if (offerOnePx == 0f) {
            tv.setTextColor(
                (QuoteFormatUtils.getColor(
                    context,
                    0f
                ))
            )
            tv.text = "- -"
        } else {
            tv.setTextColor(
                (QuoteFormatUtils.getColor(
                    context,
                    offerOnePx - lastPx
                ))
            )
            tv.text =
                (QuoteFormatUtils.formatThreeDecimals(offerOnePx.toDouble()))
        }
    }
}
