/*
 * Shows the best bid price in a quote table cell, coloured by how it has moved against the
 * previous close.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.QuoteFormatUtils

class BidOnePxParams : StockParams() {

    override fun setTag(): String {
        return "bid_one_px"
    }

    override fun setTitle(): String {
        return "买档"
    }

    override fun setData(view: TextView?, array: JsonArray?) {
        if(view == null){
            return
        }
        val context = view.context
        val value = mBaseFieldsUtil.getFloat(array, mTag)
        val tClose = mBaseFieldsUtil.getFloat(array, "preclose_px")
        mBaseFieldsUtil.getStockCode(array)

        // A zero bid counts as no quote. It gets the neutral colour from a zero difference and the
        // "- -" placeholder.
        if (value == 0f) {
            view.setTextColor(QuoteFormatUtils.getColor(context, 0f))
            view.text = "- -"
        } else {
            // The colour follows bid minus previous close. A bid of 10.50 against a close of 10.20
            // passes +0.30; a bid of 10.00 passes -0.20.
            view.setTextColor(QuoteFormatUtils.getColor(context, value - tClose))
            view.text = QuoteFormatUtils.formatThreeDecimals(value.toDouble())
        }
    }
}
