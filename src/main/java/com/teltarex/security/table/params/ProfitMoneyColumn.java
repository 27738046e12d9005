/*
 * Table column for floating profit amounts. setData reads a double, picks a sign-based color
 * through getColor, then formats the number to two decimals and passes that string through
 * formatAmount.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 浮盈金额
 */

public final class ProfitMoneyColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        double value = getDouble(jsonElement);
        textView.setTextColor(getColor(context, value));
        textView.setText(FormatUtils.formatAmount(QuoteFormatUtils.formatTwoDecimals(value)));
    }

    /**
     * Maps the sign to a theme color. For example, 12.5 gives lm_line_red, -3 gives lm_line_green,
     * and 0 gives lm_text_color; NaN fails both comparisons and so also gives lm_text_color.
     */
    public final int getColor(@Nullable Context context, double value) {
        // Stays 0 when context is null, so a caller without a context gets the color value 0
        // rather than a themed color.
        int colorValue = 0;
        if (context != null) {
            colorValue = value > 0
                    ? ThemeUtil.getAttrColor(context, R.attr.lm_line_red)
                    : value < 0
                    ? ThemeUtil.getAttrColor(context, R.attr.lm_line_green)
                    : ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
        return colorValue;
    }

    @NotNull
    @Override
    protected String setTag() {
        return "profit_money";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "浮盈金额";
    }
}
