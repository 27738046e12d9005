/*
 * Renders the current interest-rate column. setTag and setTitle supply the "interest_rate" key and
 * header, and isEnable reports the column as always enabled. setData writes the element's float
 * through StockFormatUtils.percentString.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *   Description  : 当期利率表格Item
 */
public final class InterestRateField extends BaseTableItem {

    @NotNull
    @Override
    protected String setTag() {
        return "interest_rate";
    }


    @NotNull
    @Override
    protected String setTitle() {
        return "当期利率";
    }

    @Override
    public boolean isEnable() {
        return true;
    }


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // A null view is skipped, while the element, which may be null, is passed on unchecked to
        // getFloat.
        if (textView == null) return;
        textView.getContext();
        textView.setText(StockFormatUtils.percentString(getFloat(jsonElement)));
    }
}
