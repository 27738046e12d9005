/*
 * Shows the change rate since the startup point as a percentage from QuoteFormatUtils.getPercent,
 * and shows "- -" when the rate is exactly zero.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 累计涨跌幅
 */
public class StartupChangeRateColumn extends BaseTableItem {


    @Override
    protected String setTitle() {
        return "启动点涨幅";
    }

    @Override
    protected String setTag() {
        return "addup_change_rate";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float changeRate = getFloat(jsonElement);
        // A zero rate shows the placeholder but still takes the colour QuoteFormatUtils gives
        // 0.0f, so every non-zero rate goes through the formatted branch.
        if(changeRate == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0.0f));
            textView.setText("- -");
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(context, changeRate ));
            textView.setText(QuoteFormatUtils.getPercent(context,changeRate));
        }
    }
}
