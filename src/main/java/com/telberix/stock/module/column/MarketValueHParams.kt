/*
 * Same rendering as MarketValueAParams: a long read from JSON, formatted by StockFieldUtils, in
 * the theme's text_color. Only the tag "market_value_h" and the HKD title differ.
 */
package com.telberix.stock.module.column

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.stock.R
import com.telberix.table.BaseTableItem
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.project.StockFieldUtils

class MarketValueHParams : BaseTableItem() {

    override fun setData(view: TextView?, element: JsonElement?) {
        // A null view ends the call before the element is read.
        view ?: return

        val data = getLong(element)

        view.text = StockFieldUtils.formatLong(data)
        // The color is resolved from a theme attribute against the view's context.
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.text_color))
    }

    override fun setTag(): String {
        return "market_value_h"
    }

    override fun setTitle(): String {
        return "港股总市值(HKD)"
    }

}
