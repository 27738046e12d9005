/*
 * Renders the day-high column. setData reads the high under mTag and the previous close under
 * "preclose_px". It writes the high formatted for the row's stock code, colored from the high
 * minus the previous close.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 最高
 *
 */
public class HighPriceField extends BaseTableItem {

    @Override
    protected String setTag() {
        return "high_px";
    }

    @Override
    protected String setTitle() {
        return "最高";
    }

    @Override
    public void setData(TextView textView, JsonArray field) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float highPx = mBaseFieldsUtil.getFloat(field, mTag);
        float preclosePx = mBaseFieldsUtil.getFloat(field, "preclose_px");
        String stockCode = mBaseFieldsUtil.getStockCode(field);
        // A zero high shows the placeholder, with the color looked up as for zero change.
        if (highPx == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            // Example: a high of 10.50 over a close of 10.00 passes +0.50 to the color lookup.
            textView.setTextColor(QuoteFormatUtils.getColor(context, highPx - preclosePx));
            textView.setText(QuoteFormatUtils.formatPrice(stockCode, highPx));
        }
    }
}
