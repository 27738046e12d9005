/*
 * Shows the pure-debt premium rate as a percentage, read as a float from one JSON element.
 * Negative rates are tinted with the theme's line_red attribute; zero and positive rates use the
 * normal text color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;

/**
 * @ Description： 纯债溢价率
 */
public final class PureDebtPremRateColumn extends BaseTableItem {

    @Override
    public void setData(@org.jetbrains.annotations.Nullable TextView textView, @org.jetbrains.annotations.Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();

        float f = getFloat(jsonElement);
        // The test is strict. A rate of exactly 0 takes the text_color branch, and only values
        // below zero, e.g. -0.5, turn red.
        if (f < 0) {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.line_red));
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }

        // The same float picks the color and gives the text, so the sign shown always matches the
        // tint.
        textView.setText(StockFormatUtils.getPercent(context, f));

    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        return "pure_d_prem_rate";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "纯债溢价率";
    }

    /**
     * Overridden to return true unconditionally for this column.
     */
    @Override
    public boolean isEnable() {
        return true;
    }

}
