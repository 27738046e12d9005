/*
 * Shows the amount of orders at the limit-down price under the tag down_total_price. The text from
 * getString goes through StockFormatUtils.formatText, and no color is set here.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跌停封单
 */
public final class DownTotalPriceColumn extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        // The view keeps whatever text color it already had, because only the text is replaced.
        textView.setText(StockFormatUtils.formatText(getString(jsonElement)));
    }

    @Override
    protected @NotNull
    String setTag() {
        return "down_total_price";
    }

    @Override
    protected @NotNull
    String setTitle() {
        return "跌停板价格\n委托金额";
    }
}
