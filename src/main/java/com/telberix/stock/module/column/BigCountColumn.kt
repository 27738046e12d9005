/*
 * Table column tagged "big_count": it reads the JSON cell as a float, picks the text color from
 * that float through QuoteFormatUtils, and shows the value formatted as an integer.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils

class BigCountColumn : BaseTableItem() {

    override fun setTitle(): String {
        return "大单笔数"
    }

    override fun setTag(): String {
        return "big_count"
    }

    override fun setData(textView: TextView, jsonElement: JsonElement) {
        val context = textView.context
        run {
            val value = getFloat(jsonElement)
            // Color and text both come from the one value read above, so they cannot disagree for
            // a cell.
            val color = QuoteFormatUtils.getColor(context, value)
            textView.setTextColor(color)
            textView.text = QuoteFormatUtils.formatInteger(value.toDouble())
        }
    }
}
