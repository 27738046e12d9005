/*
 * Shows the "issue_date" column, whose title and format depend on mStockListType: type 11 is
 * titled "上市日期" and prints the date string as received, while any other type is titled "上市时间" and
 * reformats it from DateUtils.datePattern to slashDatePattern.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 上市日期/时间
 */
class IssueDateColumn(stockListType: Int) : BaseTableItem(stockListType) {

    override fun setTag(): String {
        return "issue_date"
    }

    override fun setTitle(): String {
        return if (mStockListType == 11) {
            "上市日期"
        } else {
            "上市时间"
        }
    }

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        if (textView == null) return

        val date = getString(jsonElement)

        // Type 11 skips reformatting, so its text is exactly what getString returned.
        if (mStockListType == 11) {
            textView.text = date.toString()
        } else {
            textView.text = DateUtils.reformatDate(date, DateUtils.datePattern, DateUtils.slashDatePattern)
        }
        // The color is set after the text in both branches, so every list type uses the default
        // text color.
        textView.setTextColor(ThemeUtil.getAttrColor(textView.context, R.attr.lm_text_color))
    }
}
