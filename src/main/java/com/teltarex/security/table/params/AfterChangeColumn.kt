/*
 * Defines the "after_change" column, offered only when the stock list type is 12, which shows the
 * cell's raw string in the default text color.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 变动后
 */
class AfterChangeColumn(stockListType: Int) : BaseTableItem(stockListType) {

    override fun setTag(): String {
        return "after_change"
    }

    override fun setTitle(): String {
        return "持股(万股)"
    }

    override fun isEnable(): Boolean {
        return mStockListType == 12
    }

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        // The base rendering runs first and this override then replaces its text and color, so
        // what the cell shows is set here.
        super.setData(textView, jsonElement)
        if (textView == null) {
            return
        }
        // A null element makes the text null, which a TextView shows as an empty cell.
        textView.text = jsonElement?.asString
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color))
    }
}
