/*
 * Table column for the five-minute change rate of an A-share quote. It reads the value as a
 * double, formats it with QuoteFormatUtils.formatSignedPercentValue, and colors it by sign through
 * getChangeColor.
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

public final class Min5ChgpctAParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "A股5分钟涨速";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "min5_chgpct_a";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        // The same double feeds both the text and the color, so the shown sign and the color
        // agree.
        double value = getDouble(jsonElement);

        textView.setText(QuoteFormatUtils.formatSignedPercentValue(value));
        textView.setTextColor(getChangeColor(context, value));
    }

    /**
     * Picks the color attribute from the sign of the raw double: above zero gives lm_line_red,
     * below zero gives lm_line_green, and exactly zero gives lm_text_color. A null context returns
     * 0 without resolving anything.
     */
    public final int getChangeColor(@Nullable Context context, double value) {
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
