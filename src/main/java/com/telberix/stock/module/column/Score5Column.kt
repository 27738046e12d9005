/*
 * Table column tagged "score_5": it takes the cell as a float, uses QuoteFormatUtils to pick its
 * text color, and renders it with formatOneDecimal.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils

class Score5Column :  BaseTableItem() {

    override fun setTitle(): String {
        return "近5分钟\n强势个股"
    }

    override fun setTag(): String {
        return "score_5"
    }

    override fun setData(textView: TextView, jsonElement: JsonElement) {

        val context = textView.context
        run {
            val value =getFloat(jsonElement)
            // The color is derived from the same float that is formatted below, so color and text
            // always describe one value.
            val color = QuoteFormatUtils.getColor(context, value)
            textView.setTextColor(color)
            textView.text = QuoteFormatUtils.formatOneDecimal(value.toDouble())
        }
    }
}
