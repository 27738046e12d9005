/*
 * Shows the absolute price change of a quote row. The decimal precision depends on the market and
 * the price level. The color comes from the change rate, not from the change amount, so its sign
 * decides the tint.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class PxChangeColumn extends BaseTableItem {
    @Override
    protected String setTag() {
        return "px_change";
    }

    @Override
    protected String setTitle() {
        return "涨跌";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        float px_change = mBaseFieldsUtil.getFloat(jsonArray, "px_change");
        float px_change_rate = mBaseFieldsUtil.getFloat(jsonArray, "px_change_rate");
        float last_px = mBaseFieldsUtil.getFloat(jsonArray, "last_px");
        String stock_code = mBaseFieldsUtil.getStockCode(jsonArray);
        String finance_mic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
        // The tint is taken from px_change_rate. A row whose change and rate disagree in sign is
        // colored by the rate.
        textView.setTextColor(QuoteFormatUtils.getColor(context, px_change_rate));
        // The market is matched case-insensitively, so "US" and "us" both take the US path.
        if (finance_mic.equalsIgnoreCase("us")) {
            // US prices of 5 or more get two decimals and cheaper ones get three. For example,
            // last_px 5.00 shows a change of 0.12, while last_px 4.99 shows 0.123.
            if (last_px >= 5) {
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(px_change));
            } else {
                textView.setText(QuoteFormatUtils.formatThreeDecimalsFloat(px_change));
            }
        } else {
            // Non-US markets let the stock code decide the precision through formatPriceByCode.
            textView.setText(QuoteFormatUtils.formatPriceByCode(stock_code, px_change));

        }
    }
}
