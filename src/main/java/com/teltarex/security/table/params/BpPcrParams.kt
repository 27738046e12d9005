/*
 * Shows the breakeven-point change as a two-decimal percentage. isEnable returns false, which
 * disables the column.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * 打和点涨幅
 */
class BpPcrParams : StockParams() {

    override fun setTag(): String {
        return "bp_pcr"
    }

    override fun setTitle(): String {
        return "打和点涨幅"
    }

    override fun setData(view: TextView?, element: JsonElement?) {
        if(view == null){
            return
        }
        val context = view.context
        val value = getString(element)
        // The "%" is appended to whatever the formatter returns, so empty input still ends in "%".
        view.text = QuoteFormatUtils.formatTwoDecimalsFromString(value) + "%"

        if (value.isNotEmpty()) {
            view.setTextColor(ColorUtils.getChangeColor(context, value.toDouble()))
        }
    }

    override fun isEnable(): Boolean {
        return false
    }
}
