/*
 * Renders the change-rate column: the JSON value becomes a signed percentage coloured by its sign.
 * The title depends on the list type passed to the constructor.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 涨幅
 */
public final class PxChangeRateParams extends StockParams {

    /**
     * The list type goes to the StockParams constructor; setTitle later reads mStockListType to
     * choose the title.
     */
    public PxChangeRateParams(int stockListType) {
        super(stockListType);
    }

    @NotNull
    @Override
    protected String setTitle() {
        // List type 4 gives the title 今日涨幅; any other value gives 涨幅.
        return 4 == mStockListType ? "今日涨幅" : "涨幅";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)return;
        Context context = textView.getContext();
        double data = getDouble(jsonElement);
        textView.setTextColor(getColor(context,getFloat(jsonElement)));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, data));
    }

    /**
     * Returns 0 with no context; positive values map to lm_line_red, negative values to
     * lm_line_green and zero to lm_text_color.
     */
    public final int getColor(@Nullable Context context, float value) {
        int color = 0;
        if (context != null) {
            color = value > 0.0F ? ThemeUtil.getAttrColor(context, R.attr.lm_line_red)
                    :(value < 0.0F ? ThemeUtil.getAttrColor(context, R.attr.lm_line_green)
                    : ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        }
        return color;
    }

    @NotNull
    @Override
    protected String setTag() {
        return "px_change_rate";
    }

}
