/*
 * Supplies a percentage column that reports itself enabled only for stock list type 12. It renders
 * the cell's JSON element as text with a percent sign, in the theme's standard text color.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class AfterChangeRatioParams(stockListType: Int) :
    StockParams(stockListType) {

    override fun setTitle(): String = "持股比例"

    override fun isEnable(): Boolean {
        return mStockListType == 12
    }

    override fun setTag(): String = "after_change_ratio"

    override fun setData(
        view: TextView?,
        element: JsonElement?
    ) {
        // The base rendering runs first. The text and color set below then replace whatever it
        // wrote to the view.
        super.setData(view, element)

        if (view == null) {
            return
        }

        view.text = "${element?.asString}%"
        view.setTextColor(
            ThemeUtil.getAttrColor(
                view.context,
                R.attr.lm_text_color
            )
        )
    }
}
