/*
 * Shows a goodwill-to-total-assets ratio. setData reads a float from the cell element and sets the
 * text to StockFormatUtils.percentString of it.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商誉/总资产
 */
public final class GoodwillToAssetsField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        // No color is set here, so the TextView keeps whatever color it already had. Any scaling
        // of the value is left to percentString.
        float value = getFloat(jsonElement);
        textView.setText(StockFormatUtils.percentString(value));
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "商誉/总资产";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "balanceSheetTa_per";
    }
}
