/*
 * Shows the count of orders at the limit-down price (跌停板价格 委托笔数) under the tag down_total_count.
 * The value is shown as plain text from getString, in the theme's lm_text_color rather than the
 * text_color that the other columns here use.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跌停封单
 */
public final class DownTotalCountColumn extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

    @Override
    protected @NotNull
    String setTag() {
        return "down_total_count";
    }

    @Override
    protected @NotNull
    String setTitle() {
        // The embedded newline splits the column header across two lines.
        return "跌停板价格\n委托笔数";
    }
}
