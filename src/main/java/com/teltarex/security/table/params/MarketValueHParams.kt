/*
 * Renders the H-share market value column, tag "market_value_h". It reads the cell as a Long
 * through getLong and shows the StockFieldUtils.formatLong result in the theme text color.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 描述： H股市值列
 */

class MarketValueHParams : StockParams() {
    override fun setTitle(): String {
        return ""
    }

    override fun setTag(): String {
        return "market_value_h"
    }

    override fun setData(view: TextView?, element: JsonElement?) {
        if (view == null) return
        val context = view.context
        // There is no zero check here, so 0L is formatted by formatLong rather than replaced by
        // the lm_gang placeholder used in MarketValueParams.
        val value = getLong(element)
        view.text = StockFieldUtils.formatLong(value)
        view.setTextColor(
            ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
    }



}
