/*
 * Shows the px_open_rate field as a signed percentage, colored red when positive, green when
 * negative and with the theme text color at zero. The color comes from getFloat and the text from
 * getDoubleNull, so one value drives both parts of the cell.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil
import android.content.Context

/**
 * 首日开盘涨幅字段
 */
class PxOpenRateCell : BaseTableItem() {

    override fun setTag(): String {
        return "px_open_rate"
    }

    override fun setTitle(): String {
        return "首日开盘涨幅"
    }

    override fun setData(view: TextView?, value: JsonElement?) {
        view ?: return
        val ct = view.context
        val vl = getDoubleNull(value)
        val color = getColor(ct, getFloat(value))
        view.setTextColor(color)
        
        if (vl == "--") {
            view.text = vl
        } else {
            view.text = NumberFormatUtils.formatSignedPercentWithContext(ct, vl.toDouble())
        }
    }

    fun getColor(ctx: Context?, percent: Float): Int {
        return when {
            // A null context yields 0 rather than a themed color.
            ctx == null -> 0
            percent > 0 -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_line_red)
            percent < 0 -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_line_green)
            else -> ThemeUtil.getColorByAttr(ctx, R.attr.lm_text_color)
        }
    }
}
