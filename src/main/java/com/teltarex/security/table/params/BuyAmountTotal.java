/*
 * Table column "buy_amount_total", headed 买入(万), shows the cell's JSON number read as a float. The
 * number is formatted by QuoteFormatUtils.formatTwoDecimals and drawn in the theme's rise colour.
 * setTag and setTitle give the column key and header.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 买入（万）: the buy side beside SellAmountTotalColumn, shown to two decimals in the rise colour.
 */
public final class BuyAmountTotal extends BaseTableItem {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float f = getFloat(jsonElement);
        textView.setText(QuoteFormatUtils.formatTwoDecimals(f));
        // The colour does not follow the sign: zero or a negative value is also drawn in
        // lm_text_color_red.
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
    }

    @Override
    @NotNull
    protected String setTag() {
        return "buy_amount_total";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "买入(万)";
    }
}
