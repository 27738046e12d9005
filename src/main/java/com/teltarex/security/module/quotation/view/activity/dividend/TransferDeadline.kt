/*
 * Describes one column of a stock table, keyed "transfer_deadline", with a fixed width of 200 and
 * isEnable returning false, and fills its cells from the row's JSON value.
 */
package com.teltarex.security.module.quotation.view.activity.dividend

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class TransferDeadline : StockParams() {
    override fun setTag(): String {
        return "transfer_deadline"
    }

    override fun setTitle(): String {
        return "截止过户日期"
    }

    override fun getWidth(): Double {
        return 200.0
    }

    override fun isEnable(): Boolean {
        return false
    }

    /**
     * Does nothing without a view; otherwise it applies the theme's lm_text_color and shows
     * lm_gang when the value's string is empty.
     */
    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        if (textView == null) {
            return
        }
        val context = textView.context
        val name = getString(jsonElement)
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
        textView.text = if (name.isEmpty()) context.getString(R.string.lm_gang) else name
    }
}
