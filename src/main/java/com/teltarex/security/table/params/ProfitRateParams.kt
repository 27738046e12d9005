/*
 * Renders a profit percentage cell from a JSON row array. The displayed percentage comes from
 * profit_rate, while the color comes from the sign of profit_money. This class's own getColor maps
 * that value to a theme attribute.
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
 * 浮盈幅度
 */
class ProfitRateParams : StockParams() {
    override fun setTitle(): String = "浮盈幅度"

    override fun setTag(): String = "profit_rate"

    override fun setData(
        view: TextView?,
        array: JsonArray?
    ) {
        if (view == null) {
            return
        }

        // Named color because only its sign is used, to pick the text color.
        val color = mBaseFieldsUtil.getFloat(array, "profit_money")
        val profitRate = mBaseFieldsUtil.getFloat(array, "profit_rate")
        val context = view.context
        view.setTextColor(getColor(context,color))
        view.text = (QuoteFormatUtils.getPercent(context, profitRate))
    }

    /**
     * Maps a value's sign to a theme color: positive gives lm_line_red, negative gives
     * lm_line_green and zero gives lm_text_color. It returns 0 when there is no context, and e.g.
     * -3.2 resolves lm_line_green.
     */
    fun getColor(context: Context?, value: Float): Int {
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
