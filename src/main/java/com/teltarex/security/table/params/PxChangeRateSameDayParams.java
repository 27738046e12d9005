/*
 * Fills the previous-day change cell. It reads the JSON value once as a float and passes that same
 * number to QuoteFormatUtils for both the text colour and the percentage text, so colour and text
 * follow one value.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.utils.QuoteFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 昨日涨幅
 */
public final class PxChangeRateSameDayParams extends StockParams  {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // Without a view there is nothing to fill, so the method returns early.
        if (textView == null)return;
        Context context = textView.getContext();
        float data = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context,data));
        textView.setText(QuoteFormatUtils.getPercent(context, data));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "px_change_rate_same_day";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "昨日涨幅";
    }
}
