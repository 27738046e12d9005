/*
 * Renders the mTag long value and the "rw_pre_balance" long value from one row array as two
 * formatted lines, current above previous. Every bind also resets text color, layout size and
 * background, so a reused view never keeps earlier styling.
 */
package com.teltarex.security.table.params

import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 今日衍生品成交额和上日衍生品成交额
 */
class RwCurrBalanceCell : BaseTableItem() {

    override fun setTag(): String {
        return "rw_curr_balance"
    }

    override fun setTitle(): String {
        return "今昨衍生品\n成交额"
    }

    override fun isEnable(): Boolean = false

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        // The value is looked up by mTag rather than by a literal key.
        val total = mBaseFieldsUtil.getLong(jsonArray, mTag)
        val totalFormatted = StockFieldUtils.formatLong(total)
        val prevTotal = mBaseFieldsUtil.getLong(jsonArray, "rw_pre_balance")
        val prevTotalFormatted = StockFieldUtils.formatLong(prevTotal)
        // The newline splits the cell to match the two-line title.
        textView.text = "$totalFormatted\n$prevTotalFormatted"
        textView.setTextColor(ThemeUtil.getColorByAttr(textView.context, R.attr.lm_text_color))
        textView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.setBackgroundResource(0)
    }
}
