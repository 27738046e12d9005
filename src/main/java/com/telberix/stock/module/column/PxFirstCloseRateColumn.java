/*
 * Shows a convertible bond's first-day closing change as a percentage. It is colored by sign
 * through StockFormatUtils, and one float read gives both the color and the text.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

/**
 * @ Description： 可转债首日收盘涨幅
 */
public final class PxFirstCloseRateColumn extends BaseTableItem {
    @Override
    public void setData(
            @org.jetbrains.annotations.Nullable TextView textView,
            @org.jetbrains.annotations.Nullable JsonElement jsonElement
    ) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();


        // A single value drives both the tint and the text, so a gain and its color always agree.
        float f = getFloat(jsonElement);

        textView.setTextColor(StockFormatUtils.getColor(context, f));

        textView.setText(StockFormatUtils.getPercent(context, f));

    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        return "px_first_close_rate";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "可转债首日收盘涨幅";
    }

    /**
     * Overridden to return true unconditionally for this column.
     */
    @Override
    public boolean isEnable() {
        return true;
    }

}
