/*
 * Shows the five-day change rate as a colored percentage, taken from one JSON element. An extra
 * constructor passes an afterMarketClose flag to the base table item.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class PxChangeRate5DayColumn extends BaseTableItem {

    public PxChangeRate5DayColumn(){}
    public PxChangeRate5DayColumn(boolean afterMarketClose) {
        // The flag is handed to the superclass unchanged; this class never reads it.
        super(afterMarketClose);
    }

    @Override
    protected String setTag() {
        return "pxChangeRate5Day";
    }

    @Override
    protected String setTitle() {
        return "五日涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        // One float drives both the tint and the percent text, so a value of 0 gives the
        // zero-state color with a zero percent.
        float value = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        textView.setText(QuoteFormatUtils.getPercent(context, value));

    }
}
