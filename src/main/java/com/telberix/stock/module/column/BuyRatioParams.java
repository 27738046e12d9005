/*
 * Renders a table column showing a row's buy ratio as a percentage. Unlike BuyAmountParams, it
 * receives a single JSON element rather than the whole row array.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.StockParams;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.Nullable;

/**
 * @Name: BuyRatioParams
 * @Description: 买入占比
 */

public final class BuyRatioParams extends StockParams {
    @Override
    protected String setTag() {
        return "buy_ratio";
    }

    @Override
    protected String setTitle() {
        return "买入占比";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null){
            return;
        }
        Context context = textView.getContext();
        float value = getFloat(jsonElement);
        // Exactly zero counts as no data and shows a gray placeholder. Any other value, negative
        // included, is shown in red.
        if (value == 0.0f) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_gray));
        } else {
            textView.setText(QuoteFormatUtils.formatPercent(value));
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        }
    }
}
