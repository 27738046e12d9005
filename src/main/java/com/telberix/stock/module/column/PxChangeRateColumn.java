/*
 * Shows the change rate of a quote as a percentage. The text is colored by the sign of the same
 * float value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class PxChangeRateColumn extends BaseTableItem {
    @Override
    protected String setTag() {
        return "px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();


        // A single read feeds both the color and the text, so the two stay consistent when the
        // value is zero or negative.
        float floatV = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, floatV));
        textView.setText(QuoteFormatUtils.getPercent(context, floatV));
    }
}
