/*
 * Renders the IPO sponsor column, a column that isEnable reports as disabled, under the tag
 * "ipo_sponsor". setData styles the view at 10sp with the theme text color, hands the view and the
 * sponsor text to a new DialogShowMore, and then shows the text, or lm_gang when it is empty.
 */
package com.teltarex.security.table.params

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.dialog.DialogShowMore as ShowMoreDialog
import com.torvalio.lib.util.ThemeUtil

class IpoSponsorParams:StockParams() {
    override fun setTitle(): String {
        return ""
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun setTag(): String {
        return "ipo_sponsor"
    }

    override fun setData(view: TextView?, element: JsonElement?) {
        if (view == null) return
        val ipoSponsor = getString(element)
        view.textSize = 10f
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color))
        val showMoreDialog = ShowMoreDialog()
        // The dialog gets the raw value before the placeholder is chosen, so an empty sponsor
        // reaches it as empty text, not as lm_gang.
        showMoreDialog.showDialog(view,"",ipoSponsor)
        if (TextUtils.isEmpty(ipoSponsor)){
            view.text =  view.context.getString(R.string.lm_gang)
        }else{
            view.text = ipoSponsor
        }
    }

}
