/*
 * Renders a total money amount from a JSON element, scaled into units of 亿 and drawn in the
 * theme's standard text color.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 总募集金额
 */
class PmMoneySumParams : StockParams() {
    override fun setTitle(): String = "总募集金额"

    override fun setTag(): String = "pm_money_sum"

    override fun setData(
        view: TextView?,
        element: JsonElement?
    ) {

        if (view == null) {
            return
        }

        val money = getString(element)
        // Dividing by 100000000 matches the 亿 suffix, e.g. 250000000 becomes 2.5 before
        // two-decimal formatting.
        view.text = (QuoteFormatUtils.formatTwoDecimalsFloat((money.toFloat() / 100000000f)) + "亿")
        view.setTextColor(
            ThemeUtil.getAttrColor(
                view.context,
                R.attr.lm_text_color
            )
        )
    }
}
