/*
 * Shows a float read from a JSON element with one decimal place, colored from the same value,
 * under the tag "score_10".
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils

class Score10Params : BaseTableItem() {
    override fun setData(textView: TextView, jsonElement: JsonElement) {
        val context = textView.context
        val value = getFloat(jsonElement)

        textView.setTextColor(QuoteFormatUtils.getColor(context, value))
        // Unlike the rate columns, this value is formatted with formatOneDecimal rather than as a
        // percentage.
        textView.text = QuoteFormatUtils.formatOneDecimal(value.toDouble())
    }

    override fun setTag(): String {
        return "score_10"
    }

    override fun setTitle(): String {
        // The title holds a newline, so the header shows on two lines.
        return "近10分钟\n强势个股"
    }

}
