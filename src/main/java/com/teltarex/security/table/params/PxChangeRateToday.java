/*
 * Shows today's change rate as a signed percentage, tagged px_change_rate_today, with the fixed
 * title 今日涨幅; unlike PxChangeRateParams it takes no list type. The text comes from the value read
 * as a double, and the colour from the same value read as a float.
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

public final class PxChangeRateToday extends StockParams {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)return;
        Context context = textView.getContext();
        double data = getDouble(jsonElement);
        textView.setTextColor(getColor(context,getFloat(jsonElement)));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, data));
    }

    /**
     * With a null context the result stays 0; otherwise 0.8 gives lm_line_red, -0.8 gives
     * lm_line_green and 0 gives lm_text_color.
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
        return "px_change_rate_today";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "今日涨幅";
    }
}
