/*
 * Shows the change rate over a period as a percentage. It is colored by the sign of the same
 * value, read as a float from one JSON element.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class RangePxChangeRateColumn extends BaseTableItem {
    @Override
    protected String setTag() {
        return "range_px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "区间涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();

        // The one float drives both the tint and the percent text, so zero or negative periods are
        // rendered consistently.
        float floatV = getFloat(jsonElement);

        textView.setTextColor(QuoteFormatUtils.getColor(context, floatV));
        textView.setText(QuoteFormatUtils.getPercent(context, floatV));
    }
}
