/*
 * Table column for "last_turnover_ratio" that shows the cell float to two decimals followed by a
 * percent sign, in the theme attribute colour text_color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

public class LastTurnoverRatioParams2 extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView != null) {
            Context context = textView.getContext();
            float f = getFloat(jsonElement);
            // The colour is fixed rather than driven by the value, so negative and positive ratios
            // look the same. A null view is skipped.
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(f) + "%");
        }
    }

    @Override
    protected String setTitle() {
        return "昨日换手率";
    }

    @Override
    protected String setTag() {
        return "last_turnover_ratio";
    }
}
