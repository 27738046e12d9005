/*
 * Shows the pure-debt value as text taken straight from the field's string form and passed through
 * formatText. No numeric parsing or coloring is done, so the value keeps its source precision.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

/**
 * @ Description： 纯债价值
 */
public final class PureDebtValueColumn extends BaseTableItem {

    @Override
    public void setData(@org.jetbrains.annotations.Nullable TextView textView, @org.jetbrains.annotations.Nullable JsonElement jsonElement) {

        if (textView == null) {
            return;
        }

        Context context = textView.getContext();

        // Reading a string rather than a float leaves rounding and placeholders to formatText.
        String value = getString(jsonElement);


        // Only the text is set. The view keeps whatever text color it already had.
        textView.setText(StockFormatUtils.formatText(value));

    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        return "pure_d_value";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "纯债价值";
    }

    /**
     * Overridden to return true unconditionally for this column.
     */
    @Override
    public boolean isEnable() {
        return true;
    }

}
