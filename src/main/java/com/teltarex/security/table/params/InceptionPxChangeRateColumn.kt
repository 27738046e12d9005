/*
 * Renders the "inception_px_change_rate" column as a signed percentage formatted with the view's
 * context, colored by sign through getColor: red line attribute above zero, green below, default
 * text color at zero.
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
 * 累计至今涨幅
 */
class InceptionPxChangeRateColumn : BaseTableItem() {

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        if (textView == null) {
            return
        }
        val context = textView.context
        val diff = getDouble(jsonElement)
        // Color and text come from two separate reads of the element, a Float for the color and a
        // Double for the text; a value of -0.0 is neither above nor below zero and so gets the
        // neutral color.
        textView.setTextColor(getColor(context, getFloat(jsonElement)))
        textView.text = NumberFormatUtils.formatSignedPercentWithContext(context, diff)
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
        // Reached only when context is null; setData then applies color 0.
        return 0
    }

    override fun setTag(): String {
        return "inception_px_change_rate"
    }

    override fun setTitle(): String {
        return "累计至今涨幅"
    }

}
