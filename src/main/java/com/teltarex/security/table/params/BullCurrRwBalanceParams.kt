/*
 * Shows bullish derivatives' turnover as two lines, today's amount above the previous day's, in
 * neutral text colour. isEnable disables the column. Unlike its sibling columns, it overrides the
 * setData overload that takes a non-null TextView and JsonArray, so it has no null guard.
 */
package com.teltarex.security.table.params

import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 今昨衍生品 > 看多类型成交额
 * "bull_curr_rw_balance"：看多品种当前成交金额
 * "bull_pre_rw_balance"：看多品种前一日成交金额
 */
class BullCurrRwBalanceParams : StockParams() {

    override fun setTag(): String {
        return "bull_curr_rw_balance"
    }

    override fun setTitle(): String {
        return "今昨衍生品\n看多类型成交额"
    }

    /**
     * Both values come from the same row array: this column's own tag gives today's amount and
     * bull_pre_rw_balance gives the prior day's. Each is passed through
     * StockFieldUtils.formatLong.
     */
    override fun setData(textView: TextView, jsonArray: JsonArray) {
        val current = mBaseFieldsUtil.getLong(jsonArray, mTag)
        val currentFormat = StockFieldUtils.formatLong(current)
        val preClose = mBaseFieldsUtil.getLong(jsonArray, "bull_pre_rw_balance")
        val preCloseFormat = StockFieldUtils.formatLong(preClose)
        val text = "$currentFormat\n$preCloseFormat"
        textView.text = text
        val color = ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color)
        textView.setTextColor(color)
        // WRAP_CONTENT height lets the cell grow tall enough for both lines of text.
        textView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.setBackgroundResource(0)
    }

    override fun isEnable(): Boolean {
        return false
    }
}
