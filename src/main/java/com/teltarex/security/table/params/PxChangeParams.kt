/*
 * Renders the price change cell from a JSON row array. The sign of px_change picks a theme color
 * through this class's getColor. The number format depends on finance_mic. Rows marked US get a
 * fixed decimal count chosen from last_px; all others go through the market-aware price formatter
 * with the stock code and quote type code.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 涨跌
 */
class PxChangeParams : StockParams() {
    override fun setTitle(): String = "涨跌"

    override fun setTag(): String = "px_change"

    override fun setData(
        view: TextView?,
        array: JsonArray?
    ) {
        if (view == null) {
            return
        }

        val context = view.context
        val pxChange = mBaseFieldsUtil.getFloat(array, "px_change")!!
        val lastPx = mBaseFieldsUtil.getFloat(array, "last_px")!!
        val stockCode = mBaseFieldsUtil.getStockCode(array)
        val hqTypeCode = mBaseFieldsUtil.getString(array, "hq_type_code")
        val financeMic = mBaseFieldsUtil.getString(array, "finance_mic")

        // Both branches pass the same value to getColor, so the color is decided there purely by
        // the sign of pxChange.
        if (pxChange > 0) {
            view.setTextColor(
                (getColor(
                    context,
                    pxChange.toDouble()
                ))
            )
        } else {
            view.setTextColor(
                (getColor(
                    context,
                    pxChange.toDouble()
                ))
            )
        }
        // US rows choose decimals from the current price, not from the change. For a change of
        // 0.456, last_px 12.00 gives two decimals and last_px 4.99 gives three.
        if (financeMic == "US") {
            if (lastPx >= 5) {
                view.text = (QuoteFormatUtils.formatTwoDecimals(pxChange.toDouble()))
            } else {
                view.text = (QuoteFormatUtils.formatThreeDecimals(pxChange.toDouble()))
            }
        } else {
            view.text =
                (QuoteFormatUtils.formatPriceByMarket(
                    stockCode,
                    hqTypeCode,
                    financeMic,
                    pxChange.toDouble()
                ))
        }
    }

    /**
     * Uses the same sign-to-color mapping as the other columns, but over Double. Positive gives
     * lm_line_red, negative gives lm_line_green, zero gives lm_text_color, and a null context
     * gives 0.
     */
    fun getColor(context: Context?, value: Double): Int {
        if (context == null) {
            return 0
        }
        return when {
            value > 0 -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_red
            )
            value < 0 -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_green
            )
            else -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_text_color
            )
        }
    }
}
