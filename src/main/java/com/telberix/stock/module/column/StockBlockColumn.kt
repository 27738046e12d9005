/*
 * Table column tagged "stock_block" that shows the cell's string in the theme text color, falling
 * back to "--". It reports false from isEnable, which the other columns here leave to
 * BaseTableItem.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.stock.R
import com.telberix.table.BaseTableItem
import com.torvalio.lib.util.ThemeUtil

class StockBlockColumn : BaseTableItem() {

    override fun setTitle(): String {
        return "所属板块"
    }

    override fun setTag(): String {
        return "stock_block"
    }


    override fun setData(view: TextView?, element: JsonElement?) {
        if (view == null) {
            return
        }
        val context = view.context
        // A null element and an empty string both end up as "--" on the next line.
        val value = element?.let { getString(it) } ?: ""
        view.text = if (value.isEmpty()) "--" else value
        view.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color))
    }

    /**
     * The only override of isEnable among these columns.
     */
    override fun isEnable(): Boolean {
        return false
    }
}
