/*
 * Shows the raw string read from a JSON element as the listing-date table cell, with no
 * formatting.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem

class ListingDateParams : BaseTableItem() {

    override fun setData(textView: TextView, jsonElement: JsonElement) {
        val context = textView.context
        // The text color is not set here, so the cell keeps whatever color the TextView already
        // has.
        textView.text = getString(jsonElement)
    }

    override fun setTag(): String {
        return "listing_date"
    }

    override fun setTitle(): String {
        return "上市日期"
    }

}
