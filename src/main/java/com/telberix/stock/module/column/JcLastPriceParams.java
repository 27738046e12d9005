/*
 * Table column for "jclast_price" that reads three fields from the whole row array rather than
 * from a single element: the price to show, the change rate and the last price.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class JcLastPriceParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView != null) {
            Context context = textView.getContext();
            float f = mBaseFieldsUtil.getFloat(jsonArray, "jclast_price");
            float f2 = mBaseFieldsUtil.getFloat(jsonArray, "px_change_rate");
            float f3 = mBaseFieldsUtil.getFloat(jsonArray, "last_px");
            // The colour comes from the shown price minus last_px / (1 + px_change_rate / 100),
            // rounded to two decimals. For example, last_px 11.00 with rate 10 gives 10.00, so a
            // price of 10.50 passes +0.50 to getColor.
            textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(f));
            // colour by the difference to the previous close derived from last price and change rate
            textView.setTextColor(QuoteFormatUtils.getColor(context, f - Float.valueOf(QuoteFormatUtils.formatTwoDecimalsFloat(f3 / ((f2 / 100.0f) + 1.0f))).floatValue()));
        }
    }

    @Override
    protected String setTitle() {
        return "上穿价格";
    }

    @Override
    protected String setTag() {
        return "jclast_price";
    }
}
