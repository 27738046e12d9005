/*
 * Renders the "inception_open_equity_profit_ratio" column as a plain percentage and colors it by
 * sign through getColor: the red line attribute above zero, the green one below zero, and the
 * default text color at zero.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 开盘权益利润百分比
 */
class InceptionOpenEquityProfitRatioColumn : BaseTableItem() {

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        if (textView == null) {
            return
        }
        val dataFloat = getDouble(jsonElement)
        textView.text = NumberFormatUtils.formatPercent(dataFloat)
        // The color uses the same double narrowed to Float, so a value too small for a Float, such
        // as 1e-50, becomes 0 and gets the neutral color while its text still comes from the
        // double.
        textView.setTextColor(getColor(textView.context, dataFloat.toFloat()))
    }

    /**
     * 设置配色
     */
    fun getColor(context: Context?, value: Float): Int {
        context?.apply {
            return when {
                value > 0 ->
                    ThemeUtil.getAttrColor(this, R.attr.lm_line_red)
                value < 0 ->
                    ThemeUtil.getAttrColor(this, R.attr.lm_line_green)
                else ->
                    ThemeUtil.getAttrColor(this, R.attr.lm_text_color)
            }
        }
        // Reached only when context is null, so the color is 0 rather than a theme color.
        return 0
    }

    override fun setTag(): String {
        return "inception_open_equity_profit_ratio"
    }

    override fun setTitle(): String {
        return "开盘权益利润百分比"
    }

}
