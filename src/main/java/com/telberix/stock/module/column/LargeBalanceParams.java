/*
 * Table column for "large_balance" that formats the cell value with StockFieldUtils.formatDecimal
 * and colours it through QuoteFormatUtils.getColor using the value itself, so the value's sign
 * picks the colour.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.project.StockFieldUtils;

public class LargeBalanceParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView != null) {
            Context context = textView.getContext();
            float f = getFloat(jsonElement);
            // An exact zero is shown as the placeholder "- -" in the colour getColor gives for 0,
            // and setData returns before any number formatting.
            if (f == 0.0f) {
                textView.setTextColor(QuoteFormatUtils.getColor(context, 0.0f));
                textView.setText("- -");
                return;
            }
            textView.setTextColor(QuoteFormatUtils.getColor(context, f));
            textView.setText(StockFieldUtils.formatDecimal(f));
        }
    }

    @Override
    protected String setTitle() {
        return "大单净额";
    }

    @Override
    protected String setTag() {
        return "large_balance";
    }
}
