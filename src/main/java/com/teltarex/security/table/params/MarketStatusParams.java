/*
 * Table column that shows a recent index change as a signed percentage and colors it by direction.
 * Positive values use the theme's red line color, negative ones the green line color, and zero the
 * normal text color.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 恒生指数表现
 */

public final class MarketStatusParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "近期大盘恒指表现";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "market_status";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        double value = getDouble(jsonElement);

        // The color comes from the float reading of the element and the text from the double
        // reading, so both are taken from the same field.
        textView.setTextColor(getColor(context, getFloat(jsonElement)));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, value));
    }


    /**
     * With no context it returns 0 and resolves no theme attribute. For example, 1.2 resolves
     * lm_line_red and -0.4 resolves lm_line_green.
     */
    public final int getColor(@Nullable Context context, float value) {
        if (context == null) {
            return 0;
        }
        int cuttetntColor;
        if (value > 0) {
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        } else if (value < 0) {
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
        } else {
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
        return cuttetntColor;
    }



}
