/*
 * Shows the "industry_avg_pe_rate" column as its number formatted to two decimals, in the default
 * text color whatever its sign.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

class IndustryAvgPeRateColumn : BaseTableItem() {

    override fun setData(textView: TextView?, jsonElement: JsonElement?) {
        // With no view there is nothing to fill, so the element is not read at all.
        if (textView == null) {
            return
        }
        textView.text =  NumberFormatUtils.formatTwoDecimals(getDouble(jsonElement))
        textView.setTextColor(
            ThemeUtil.getAttrColor(
                textView.context,
                R.attr.lm_text_color
            )
        )
    }

    override fun setTag() = "industry_avg_pe_rate"
    override fun setTitle() = "行业平均市盈率"
}
