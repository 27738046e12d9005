/*
 * Displays a convertible bond's conversion value as a string formatted to three decimals by
 * StockFormatUtils, with no colour set here.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 转股价值
 */
public final class ConvValueColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        return "转股价值";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "conv_value";
    }

    /**
     * Reports this column as enabled, unlike the conversion-period column, which returns false.
     */
    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        textView.getContext();
        // The element is read as a string and handed unchanged to the formatter, so any number
        // parsing happens there.
        String ret = getString(jsonElement);
        textView.setText(StockFormatUtils.formatThreeDecimalsString(ret));
    }

}
