/*
 * Shows a signed percentage for the AH-share change gap column and colours it by its sign. setData
 * reads the same JSON value twice: as a double for the formatted text, and as a float for
 * getColor, which picks red, green or the plain text colour.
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
 * AH股涨幅距离
 */
public final class PxChangeRageDifferenceParams extends StockParams  {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)return;
        Context context = textView.getContext();
        double data = getDouble(jsonElement);
        textView.setTextColor(getColor(context,getFloat(jsonElement)));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, data));
    }

    /**
     * Returns 0 when context is null; otherwise a value of 1.5 picks lm_line_red, -0.3 picks
     * lm_line_green and exactly 0 picks lm_text_color.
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
        return "px_change_rage_difference";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "AH股涨幅距离";
    }
}
