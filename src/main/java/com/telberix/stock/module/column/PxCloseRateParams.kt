/*
 * Shows a float read from a JSON element as a percentage, colored from the same value, under the
 * tag "px_close_rate".
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils

class PxCloseRateParams : BaseTableItem() {
    override fun setData(textView: TextView, jsonElement: JsonElement) {
        val context = textView.context
        val value = getFloat(jsonElement)

        // The color and the text share one parsed value, so they cannot disagree.
        textView.setTextColor(QuoteFormatUtils.getColor(context, value))
        textView.text = QuoteFormatUtils.getPercent(context, value)
    }

    override fun setTag(): String {
        return "px_close_rate"
    }

    override fun setTitle(): String {
        return "首日收盘涨幅"
    }

}
