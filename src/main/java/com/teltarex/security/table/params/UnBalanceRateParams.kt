/*
 * Shows a percentage cell colored by sign: positive uses the red line color, negative the green
 * one, and zero the plain text color. setData reads the element twice, once through getDoubleNull
 * for the text and once as a float for getColor. It then makes the view fill its width, wrap its
 * height and drop any background.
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

class UnBalanceRateParams : StockParams() {

    override fun setData(view: TextView?, element: JsonElement?) {
        view ?: return
        val context = view.context
        var rate = getDoubleNull(element)
        val colorId = getColor(context, getFloat(element))
        view.setTextColor(colorId)
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.setBackgroundResource(0)
        if (rate == "--") {
            view.setText(rate)
        } else {
            view.setText(NumberFormatUtils.formatSignedPercentWithContext(context, rate.toDouble()))
        }
    }

    fun getColor(context: Context?, rate: Float): Int {
        // Without a context no theme attribute can be read, so the color returned is 0.
        if (context == null) {
            return 0
        }
        return if (rate > 0) {
            ThemeUtil.getAttrColor(context, R.attr.lm_line_red)
        } else if (rate < 0) {
            ThemeUtil.getAttrColor(context, R.attr.lm_line_green)
        } else {
            ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
        }
    }

    override fun setTag(): String {
        return "un_balance_rate"
    }

    override fun setTitle(): String {
        return "今昨正股\n成交额增幅"
    }
}
