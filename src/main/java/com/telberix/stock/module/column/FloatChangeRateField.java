/*
 * Fills one table cell with two lines built from the row's JSON array. The first line is the
 * underlying stock's change rate as a signed percent, and the second is its last price in smaller
 * text. Both values are looked up by key through mBaseFieldsUtil. Only the change rate decides the
 * text color, and that color applies to both lines.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ScreenUtils2;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description:正股涨跌幅/价格
 */
public final class FloatChangeRateField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        double jsl = getDouble(mBaseFieldsUtil.getJsonElement(jsonArray, "un_px_change_rate"));
        double last_px = getDouble(mBaseFieldsUtil.getJsonElement(jsonArray, "un_last_px"));
        textView.setTextColor(StockFormatUtils.getColorByValue(context, jsl));
        // Adds 5dp of extra spacing between the two lines. The multiplier of 1 keeps the normal
        // line height.
        textView.setLineSpacing(1.0f * ScreenUtils2.dpToPx(context, 5f), 1);
        // This newline is what splits the percent line from the price line.
        SpannableString s = new SpannableString("\n");
        SpannableString s2 = new SpannableString(StockFormatUtils.formatTwoDecimals(last_px));
        // Only the price line is shrunk to 12. The true flag makes that size density-independent.
        s2.setSpan(new AbsoluteSizeSpan(12, true), 0, s2.length(), 0);
        textView.setText(TextUtils.concat(StockFormatUtils.getSignedPercentDouble(context, jsl), s, s2));
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "正股涨幅";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "un_px_change_rate";
    }

}
