/*
 * Fills a table cell with earnings per share from the row's eps field, formatted to three
 * decimals. Nonzero values get their color from ColorUtils.getColor on the value itself, while
 * zero shows a dash in the zero-value color.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.NumberFormatUtils

class EpsParams : StockParams() {
    override fun setTitle(): String {
        return "每股收益"
    }

    override fun setTag(): String {
        return "eps"
    }

    override fun setData(view: TextView?, item: JsonArray?) {
        if (view == null) return

        mBaseFieldsUtil.getString(item, "finance_mic")
        var context = view.context

        val eps = mBaseFieldsUtil.getFloat(item, "eps")
        // Zero is treated as missing data, not as a real zero result.
        if (eps == 0f) {
            view.setTextColor(ColorUtils.getColorByValue(context, 0.0))
            view.text = "- -"
        } else {
            view.setTextColor(ColorUtils.getColor(context, eps.toDouble()))
            view.text = NumberFormatUtils.formatThreeDecimals(eps.toDouble())
        }

    }

}
