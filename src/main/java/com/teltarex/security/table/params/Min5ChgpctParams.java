/*
 * Table column for a five-minute change whose title names no market. Unlike the A and H variants,
 * it reads the value as a float and formats it with
 * NumberFormatUtils.formatSignedPercentWithContext, which also takes the view's context.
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
 * 5分钟内涨跌幅
 */

public final class Min5ChgpctParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "5分钟涨速";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "min5_chgpct";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        // One float reading feeds both the color and the text, so the two stay consistent.
        float value = getFloat(jsonElement);

        textView.setTextColor(getColor(context, value));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, value));
    }


    /**
     * The sign decides the color: 0.8 resolves lm_line_red, -0.8 resolves lm_line_green, and 0
     * resolves lm_text_color. A null context short-circuits to 0.
     */
    public final int getColor(@Nullable Context context, float value) {
        if (context == null){
            return 0;
        }
        int cuttetntColor;
        if (value > 0) {
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        } else if(value < 0){
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
        }else {
            cuttetntColor = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
        return cuttetntColor;
    }


}
