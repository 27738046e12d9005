/*
 * Table column that shows one float value for each row. The value comes from the row's JSON
 * through the inherited getFloat, and the same number sets both the cell text
 * (StockFieldUtils.format) and the text color (QuoteFormatUtils.getColor).
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;

public class LargeBalanceParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null view has no cell to fill, so the method returns before reading any data.
        if (textView == null) {
            return;
        }
        final Context context = textView.getContext();
        final float value = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        textView.setText(StockFieldUtils.format(value));
    }

    @Override
    protected String setTag() {
        return "large_balance";
    }

    @Override
    protected String setTitle() {
        return "大单净额";
    }
}
