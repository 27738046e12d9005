/*
 * Shows rw_un_balance_rate as a percentage, always in the theme text color, with the view reset to
 * full width, wrapped height and no background. Unlike the other rate cells here, the sign does
 * not change the color, and the text is set before the styling.
 */
package com.teltarex.security.table.params

import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 今日衍生品成交额与正股成交额比
 */
class RwUnBalanceRateCell : BaseTableItem() {

    override fun setTag(): String {
        return "rw_un_balance_rate"
    }

    override fun setTitle(): String {
        return "今日衍生品\n与正股成交额比"
    }

    override fun setData(view: TextView?, value: JsonElement?) {
        view ?: return
        val ct = view.context
        val percent = getDoubleNull(value)
        if (percent == "--") {
            view.text = percent
        } else {
            view.text = NumberFormatUtils.formatSignedPercentWithContext(ct, percent.toDouble())
        }
        view.setTextColor(ThemeUtil.getColorByAttr(view.context, R.attr.lm_text_color))
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.setBackgroundResource(0)
    }
}
