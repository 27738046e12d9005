/*
 * Shows book value per share to two decimals, coloured by its sign. Rows whose finance_mic
 * contains "US" get a neutral "- -" instead. Every other row parses the bps field as a double for
 * the colour and formats it for the text.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 每股净资产
 */
class BpsParams : StockParams() {

    override fun setTag(): String {
        return "bps"
    }

    override fun setTitle(): String {
        return "每股净资产"
    }

    override fun setData(view: TextView?, array: JsonArray?) {
        if(view == null){
            return
        }

        val exchange = mBaseFieldsUtil.getString(array, "finance_mic")
        val context = view.context
        // This is a substring test, so any finance_mic containing "US" takes this branch, not only
        // an exact "US".
        if (exchange.contains("US")) {
            view.text = "- -"
            view.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
        } else {
            val value = mBaseFieldsUtil.getString(array, "bps")
            // Here bps must be numeric text, because Double.valueOf throws NumberFormatException
            // on empty or non-numeric input.
            view.setTextColor(getColor(context, java.lang.Double.valueOf(value)))
            view.text = NumberFormatUtils.formatStringTwoDecimals(value)
        }
    }

    /**
     * Positive values give lm_line_red, negative give lm_line_green and zero gives lm_text_color.
     * For example, 1.5 is red. A null context returns 0.
     */
    fun getColor(context: Context?, value: Double): Int {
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
