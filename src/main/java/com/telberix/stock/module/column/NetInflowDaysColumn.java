/*
 * Shows the number of consecutive days of main-force net inflow as a plain integer, coloured by
 * QuoteFormatUtils from that same count.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 主力连续净流入天数
 */
public class NetInflowDaysColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "主力连续净流入天数";
    }

    @Override
    protected String setTag() {
        return "days_count";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        Context context = textView.getContext();
        int days = getInt(jsonElement);
        // Concatenating with an empty string turns the int into its decimal text, so 3 becomes
        // "3".
        textView.setText(""+days);
        textView.setTextColor(QuoteFormatUtils.getColor(context, days));
    }
}
