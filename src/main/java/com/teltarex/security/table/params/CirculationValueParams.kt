/*
 * Fills a table cell with the circulating market value, read as a long from the cell's JSON
 * element and formatted as text by StockFieldUtils.formatLong.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.utils.StockFieldUtils

class CirculationValueParams : StockParams() {
    override fun setTitle(): String {
        return "流通市值"
    }

    override fun setTag(): String {
        return "circulation_value"
    }

    override fun setData(view: TextView?, item: JsonElement?) {
        if (view == null) return
        val value =   getLong(item)!!


        view.text = StockFieldUtils.formatLong(value)
    }


}
