/*
 * Table column that shows a value with two decimals in the theme text color, with a header title
 * that depends on the stock list type passed to the constructor.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeRateColumn extends BaseTableItem {

    public PeRateColumn(int stockListType) {
        super(stockListType);
    }

    @NotNull
    @Override
    protected String setTitle() {
        // Only a stock list type of exactly 13 gets the first title; every other type falls
        // through to the second one.
        return mStockListType == 13 ? "市盈率" : "个股发行市盈率";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) return;
        textView.setText(NumberFormatUtils.formatTwoDecimals(getDouble(jsonElement)));
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "pe_rate";
    }
}
