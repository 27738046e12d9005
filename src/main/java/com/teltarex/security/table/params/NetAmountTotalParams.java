/*
 * Table column for net buy amount. The element is read as a float, shown through
 * QuoteFormatUtils.formatTwoDecimals, and colored by QuoteFormatUtils.getColor from the same
 * value, so the color tracks the shown number.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 净买额（万）
 */

public final class NetAmountTotalParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "净买额(万)";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "net_amount_total";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // Without a view there is nothing to update, so the element is not read at all.
        if (textView == null){
            return;
        }

        Context context = textView.getContext();
        float value = getFloat(jsonElement);
        textView.setText(QuoteFormatUtils.formatTwoDecimals(value));
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
    }
}
