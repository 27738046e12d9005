/*
 * Table column for "large_rate" that shows the cell float through QuoteFormatUtils.formatPercent
 * in the theme attribute colour lm_text_color, whatever the value is.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 自定义参数：涨停板大单占比
 */
public final class LargeRateParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null view is ignored. The colour does not depend on the value, unlike the columns that
        // pass their value to getColor.
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        textView.setText(QuoteFormatUtils.formatPercent(getFloat(jsonElement)));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

    @Override
    protected String setTag() {
        return "large_rate";
    }

    @Override
    protected String setTitle() {
        return "涨停板大单占比";
    }
}
