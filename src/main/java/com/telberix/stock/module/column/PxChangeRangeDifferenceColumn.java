/*
 * Shows the AH-share change-rate gap for one JSON element as a percentage. The cell is tinted by
 * the sign of that same value through QuoteFormatUtils.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * @ Description： AH股涨幅距离
 */
public final class PxChangeRangeDifferenceColumn extends BaseTableItem {
    @Override
    public void setData(@org.jetbrains.annotations.Nullable TextView textView, @org.jetbrains.annotations.Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();


        // The element is read as a float. This value gives the percent text, and a second read of
        // the same element gives the color.
        float floatV = getFloat(jsonElement);

            textView.setTextColor(QuoteFormatUtils.getColor(context, getFloat(jsonElement)));
            textView.setText(QuoteFormatUtils.getPercent(context, floatV));



    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        // The tag string is returned exactly as written, so any lookup by tag must use this
        // spelling.
        return "px_change_rage_difference";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "AH股涨幅距离";
    }

}
