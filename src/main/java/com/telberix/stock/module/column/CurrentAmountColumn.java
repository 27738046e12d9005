/*
 * Shows the current trade volume in lots. The share count "current_amount" is divided by the lot
 * size "shares_per_hand", and the text is coloured by the row's price change rate.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.project.StockFieldUtils;

public class CurrentAmountColumn extends BaseTableItem{
    @Override
    protected String setTitle() {
        return "现手";
    }

    @Override
    protected String setTag() {
        return "current_amount";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        long currentAmount = mBaseFieldsUtil.getLong(jsonElement, "current_amount");
        float pxChangeRate = mBaseFieldsUtil.getFloat(jsonElement, "px_change_rate");
        int perHand = mBaseFieldsUtil.getInt(jsonElement, "shares_per_hand");
        // A lot size of zero becomes 100, which also keeps the long division below from throwing
        // ArithmeticException.
        if (perHand == 0) {
            perHand = 100;
        }
        textView.setTextColor(QuoteFormatUtils.getColor(context, pxChangeRate));
        // Long division truncates, so 12,345 shares at 100 per lot shows 123 lots.
        String result = StockFieldUtils.formatLong(currentAmount / perHand);
        textView.setText(result);
    }
}
