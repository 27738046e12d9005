/*
 * Renders a signed change in a table cell. The sign of the value picks a "+" prefix and one of two
 * arrow drawables, and the text color comes from the theme. The column is enabled only when the
 * inherited list type equals 12.
 */
package com.teltarex.security.table.params

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class ShareHoldingChangeParams(stockType: Int) : StockParams(stockType) {
    override fun isEnable() = mStockListType == 12

    override fun setData(view: TextView?, element: JsonElement?) {
        super.setData(view, element)
        view ?: return
        // Once the view is non-null, the element must also be non-null or this throws. The shown
        // text keeps the raw string, while the sign test below parses the same element as a float.
        var text = element!!.asString
        // rising values get a "+" prefix and an up arrow, others a down arrow
        val drawable = if (element.asFloat > 0) {
            text = "+$text"
            ContextCompat.getDrawable(
                    view.context,
                    R.drawable.lm_jiantou_shang
            )
        } else {
            // Zero takes this branch, so "0" gets no "+" and the second arrow, while "3.5" becomes
            // "+3.5".
            ContextCompat.getDrawable(
                    view.context,
                    R.drawable.lm_jiantou_xia
            )
        }
        // setCompoundDrawables draws with the drawable's own bounds, so these fixed pixel sizes
        // are needed for the arrow to appear.
        drawable.setBounds(0, 0, 25, 35)
        view.setCompoundDrawables(null, null, drawable, null)
        view.text = text
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color))
    }

    override fun setTag(): String {
        return "shareholding_change"
    }

    override fun setTitle(): String {
        return "变动(万股)"
    }
}
