/*
 * Renders the day-over-day turnover growth rate of bullish derivatives. The element is read once
 * as text for display and once as a float for colour. The cell fills its width, wraps its height
 * and has no background, and getColor maps the sign of the rate to a theme colour.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 今昨衍生品 > 看多类型成交额增幅
 */
class BullCurrRwBalanceRateParams : StockParams() {

    override fun setTag(): String {
        return "bull_curr_rw_balance_rate"
    }

    override fun setTitle(): String {
        return "今昨衍生品\n看多类型成交额增幅"
    }

    override fun setData(view: TextView?, element: JsonElement?) {

        if(view == null){
            return
        }
        val context = view.context
        val value = getDoubleNull(element)
        val color = getColor(context, getFloat(element))
        view.setTextColor(color)
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.setBackgroundResource(0)

        if ("--" == value) {
            view.text = value
        } else {
            view.text = NumberFormatUtils.formatSignedPercentWithContext(context, value.toDouble())
        }

    }

    /**
     * For example, 0.08 picks lm_line_red, -0.08 picks lm_line_green and 0 picks lm_text_color. A
     * null context leaves the result at 0.
     */
    fun getColor(context: Context?, value: Float): Int {
        var color = 0
        if (context != null) {
            color = if (value > 0)
                ThemeUtil.getAttrColor(context, R.attr.lm_line_red)
            else if (value < 0)
                ThemeUtil.getAttrColor(context, R.attr.lm_line_green)
            else
                ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
        }

        return color
    }
}
