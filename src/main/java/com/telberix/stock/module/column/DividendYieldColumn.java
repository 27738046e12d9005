/*
 * Shows a dividend yield as a percentage formatted by QuoteFormatUtils, always in the theme text
 * colour.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 股息率
 */
public final class DividendYieldColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        return "股息率";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "dyr";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float dividendYield = getFloat(jsonElement);
        // A yield of exactly zero is shown as "--" instead of a formatted zero percent, and any
        // other value goes through formatPercent.
        textView.setText(dividendYield != 0 ? QuoteFormatUtils.formatPercent(dividendYield):"--");
        // The colour never depends on the value, so positive and zero yields look the same.
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
    }
}
