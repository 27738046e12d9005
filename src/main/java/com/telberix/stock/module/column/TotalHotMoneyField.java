/*
 * Shows the Level-2 hot-money turnover amount. The element is read as a string, passed through
 * StockFormatUtils.formatText, and drawn in the theme's lm_text_color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游资成交金额
 */
public final class TotalHotMoneyField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // The value is read as a string and not parsed as a number here. Any numeric formatting is
        // left to formatText.
        String total_hot_money = getString(jsonElement);
        textView.setText(StockFormatUtils.formatText(total_hot_money));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTitle() {
        // "Level-2" is part of the header text itself and separates this column's title from plain
        // turnover columns.
        return "Level-2游资成交金额";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "total_hot_money";
    }
}
