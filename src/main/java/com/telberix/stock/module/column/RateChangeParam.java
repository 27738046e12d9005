package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * px_change_rate where it is the change over a span rather than today's (history lists, or beside
 * px_change_rate_now): the same coloured percent under the span's title.
 */
public class RateChangeParam extends BaseTableItem {
    @Override
    protected String setTag() {
        return "px_change_rate";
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
        float rate = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, rate));
        textView.setText(QuoteFormatUtils.getPercent(context, rate));
    }
}
