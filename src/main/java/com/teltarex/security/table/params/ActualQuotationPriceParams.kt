/*
 * Fills a table cell with the grey-market latest price, read from the row's JSON array under this
 * column's tag and formatted to three decimals. The text color follows the sign of the grey-market
 * change rate, and a zero price shows a dash placeholder in the zero-value color.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.NumberFormatUtils

/**
 * 暗盘
 */

class ActualQuotationPriceParams : StockParams() {
    override fun setTitle(): String {
        return "暗盘最新价"
    }

    override fun setTag(): String {
        return "actualquotation_price"
    }

    override fun setData(view: TextView?, item: JsonArray?) {
        if (view == null) return
        var context = view.context
        val price = mBaseFieldsUtil.getFloat(item, mTag)!!
        val rate = mBaseFieldsUtil.getFloat(item, "actualquotation_change_rate")!!
        // Zero is treated as no quote, so the change rate is not used for color.
        if (price==0f) {
            view.setTextColor(ColorUtils.getColorByValue(context, 0.0))
            view.text = "- -"
        } else {
            view.setTextColor(ColorUtils.getColorByValue(context, rate.toDouble()))
            view.text = NumberFormatUtils.formatThreeDecimals(price.toDouble())
        }
    }
}
