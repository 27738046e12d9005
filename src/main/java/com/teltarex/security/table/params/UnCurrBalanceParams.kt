/*
 * Fills a cell from the whole row array rather than from one element. It reads the long under this
 * column's tag and the one under "un_pre_balance", formats both and stacks them on two lines to
 * match the two-line title. The column reports itself disabled.
 */
package com.teltarex.security.table.params

import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.ThemeUtil

class UnCurrBalanceParams : StockParams() {

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        val curr = StockFieldUtils.formatLong(mBaseFieldsUtil.getLong(jsonArray, mTag))
        val pre = StockFieldUtils.formatLong(mBaseFieldsUtil.getLong(jsonArray, "un_pre_balance"))
        // The current value goes on the first line and the previous value below it.
        textView.text = "$curr\n$pre"
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color))
        // Same layout reset as the rate cells: full width, wrapped height and no background.
        textView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.setBackgroundResource(0)
    }

    override fun isEnable(): Boolean = false

    override fun setTag(): String {
        return "un_curr_balance"
    }

    override fun setTitle(): String {
        return "今昨正股\n成交额"
    }
}
