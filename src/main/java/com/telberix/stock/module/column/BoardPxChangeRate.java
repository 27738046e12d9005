/*
 * Renders the same-day change cell under the tag "board_px_change_rate" as a value-coloured
 * percent.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * description: 当日涨幅
 */
public class BoardPxChangeRate extends BaseTableItem{
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float v = getFloat(jsonElement);
        // Unlike the next-day columns, zero gets no placeholder and is formatted like any other
        // value.
        textView.setTextColor(QuoteFormatUtils.getColor(context, v));
        textView.setText(QuoteFormatUtils.getPercent(context, v));
    }

    @Override
    protected String setTag() {
        return "board_px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "当日涨幅";
    }
}
