package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.utils.QuoteFormatUtils

/**
 * px_change_rate of a table whose rows belong to a past day (history lists, or lists that also
 * show today's change in px_change_rate_now): the change on that day, coloured by its sign.
 */
class RateChangeParam : BaseTableItem() {

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        textView ?: return
        val value = getFloat(jsonElement)
        textView.setTextColor(QuoteFormatUtils.getColor(textView.context, value))
        textView.text = QuoteFormatUtils.getPercent(textView.context, value)
    }

    override fun setTag(): String {
        return "px_change_rate"
    }

    override fun setTitle(): String {
        return "当日涨幅"
    }
}
