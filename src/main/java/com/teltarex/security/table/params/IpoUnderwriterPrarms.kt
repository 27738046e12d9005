/*
 * Renders the IPO underwriter column under the tag "ipo_underwriter": isEnable reports it as
 * disabled, and its width is fixed at 140.0. setData styles the view at 10sp with the theme text
 * color, passes the view and the underwriter text to a new DialogShowMore, and then shows the
 * text, or lm_gang when it is empty.
 */
package com.teltarex.security.table.params

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.dialog.DialogShowMore as ShowMoreDialog
import com.torvalio.lib.util.ThemeUtil

class IpoUnderwriterPrarms:StockParams() {
    override fun setTitle(): String {
        return ""
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun setTag(): String {
        return "ipo_underwriter"
    }

    fun defaultWidth(): Double {
        return 140.0
    }

    override fun getWidth(): Double? {
        return defaultWidth()
    }

    override fun setData(view: TextView?, element: JsonElement?) {
        if (view == null) return
        val ipoUnderwriter = getString(element)
        view.textSize = 10f
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color))
        val showMoreDialog = ShowMoreDialog()
        // The raw value is handed over before the empty check, so an empty underwriter reaches the
        // dialog as empty text, not as the placeholder.
        showMoreDialog.showDialog(view,"",ipoUnderwriter)
        if (TextUtils.isEmpty(ipoUnderwriter)){
            view.text =  view.context.getString(R.string.lm_gang)
        }else{
            view.text = ipoUnderwriter
        }
    }

}
