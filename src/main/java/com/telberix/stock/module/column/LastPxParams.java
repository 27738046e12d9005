/*
 * Table column for "last_px" that reads four things from the row array: the price under mTag,
 * px_change_rate, the stock code and finance_mic. The price text is coloured by the change rate
 * rather than by the price, and the way it is formatted depends on the market field.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.QuoteFormatUtils;

public class LastPxParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView != null) {
            Context context = textView.getContext();
            float f = mBaseFieldsUtil.getFloat(jsonArray, mTag);
            float f2 = mBaseFieldsUtil.getFloat(jsonArray, "px_change_rate");
            String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
            String string = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
            // A zero price is shown as "- -" in the colour for 0, and formatting is skipped.
            if (f == 0.0f) {
                textView.setTextColor(ColorUtils.getColor(context, 0.0d));
                textView.setText("- -");
                return;
            }
            textView.setTextColor(ColorUtils.getColor(context, (double) f2));
            // A finance_mic equal to "us" in any letter case uses formatPriceFloat, and every
            // other value is formatted by stock code.
            if (string.equalsIgnoreCase("us")) {
                textView.setText(QuoteFormatUtils.formatPriceFloat(f));
            } else {
                textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, f));
            }
        }
    }

    @Override
    protected String setTitle() {
        return "最新价";
    }

    @Override
    protected String setTag() {
        return "last_px";
    }
}
