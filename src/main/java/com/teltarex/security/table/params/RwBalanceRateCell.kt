/*
 * Shows rw_balance_rate as a signed percentage colored by its sign (red when positive, green when
 * negative, the text color at zero). It also forces the view to fill its width, wrap its height
 * and drop any background on every bind. The color is applied before the text is set.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

class RwBalanceRateCell : BaseTableItem() {

    override fun setTag(): String {
        return "rw_balance_rate"
    }

    override fun setTitle(): String {
        return "今昨衍生品\n成交额增幅"
    }

    override fun setData(view: TextView?, value: JsonElement?) {
        view ?: return
        val ct = view.context
        val percent = getDoubleNull(value)
        // The color uses getFloat while the text uses getDoubleNull; for example, a value of -3.5
        // turns green and is formatted as a negative percent.
        view.setTextColor(getColor(ct, getFloat(value)))
        // layoutParams is dereferenced directly, so the view must already have layout params from
        // a parent before binding.
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.setBackgroundResource(0)
        // The "--" placeholder is shown unparsed.
        if (percent == "--") {
            view.text = percent
        } else {
            view.text = NumberFormatUtils.formatSignedPercentWithContext(ct, percent.toDouble())
        }
    }

    fun getColor(ctx: Context?, percent: Float): Int {
        return when {
            ctx == null -> 0
            percent > 0 -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_line_red)
            percent < 0 -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_line_green)
            else -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_text_color)
        }
    }
}
