/*
 * Shows goodwill (商誉) under the tag goodwill. The value from getFloat is formatted by
 * StockFieldUtils.formatDecimal.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.project.StockFieldUtils;

/**
 * 商誉
 *
 */
public class GoodwillColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        float fieldValue = getFloat(jsonElement);
        // The color is always the one for 0, so positive and negative goodwill look alike and only
        // the text differs.
        textView.setTextColor(QuoteFormatUtils.getColor(mContext, 0));
        textView.setText(StockFieldUtils.formatDecimal(fieldValue));
    }

    @Override
    protected String setTag() {
        return "goodwill";
    }

    @Override
    protected String setTitle() {
        return "商誉";
    }
}
