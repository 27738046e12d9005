/*
 * Shows a signed percentage for one element, colored by sign through getColor: red above zero,
 * green below and the plain text color at zero. The text and the color come from separate reads of
 * the element, one through getDoubleNull that may give the "--" placeholder and one as a float.
 * The view is reset to full width and wrapped height with no background.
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

class UnPxChangeRateParams : StockParams() {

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
        // A null context yields color 0 instead of a theme lookup.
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
        return "un_px_change_rate"
    }

    override fun setTitle(): String {
        return "正股今日涨幅"
    }
}
