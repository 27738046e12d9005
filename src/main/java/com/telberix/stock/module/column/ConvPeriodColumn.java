/*
 * Shows a convertible bond's conversion period as "start~end", built from the row's "conv_start"
 * and "conv_end" fields, in a fixed 200-wide column that reports itself as disabled.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 可转周期
 */
public final class ConvPeriodColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        return "可转周期";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "conv_start";
    }

    /**
     * Returns the 200.0 from defaultWidth, autoboxed to Double, so the column width never depends
     * on the content.
     */
    @Override
    public java.lang.Double getWidth() {
        return defaultWidth();
    }

    public double defaultWidth() {
        return 200.0;
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        textView.getContext();

        String mConvStart = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "conv_start"));
        String mConvEnd = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "conv_end"));

        // Whatever text the two fields hold is joined unchanged around a tilde, so start "A" and
        // end "B" give "A~B".
        textView.setText(mConvStart + "~" + mConvEnd);
    }
}
