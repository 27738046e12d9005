/*
 * Shows a goodwill-to-net-assets ratio. The element is read as a float and written through
 * StockFormatUtils.percentString, and no text color is set.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商誉/净资产
 */
public final class TotalBpsPerField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        // All percent formatting is left to percentString. This class does no scaling and has no
        // zero case.
        float value = getFloat(jsonElement);
        textView.setText(StockFormatUtils.percentString(value));
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "商誉/净资产";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "total_bps_per";
    }
}
