/*
 * Defines the 跌停 column keyed by "limit_down_count", built the same way as the other count
 * columns: isEnable reports false, setData writes the raw string in lm_text_color, and
 * getParamColor returns the red attribute rather than the color used for the text.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跌停
 */
public final class LimitDownCount extends BaseTableItem {
    @NotNull
    @Override
    protected String setTag() {
        return "limit_down_count";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "跌停";
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // Null views are skipped, so no text or color is touched.
        if (textView == null)
            return;
        String s = getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        textView.setText(s);
    }

    @Override
    public int getParamColor()  {
        return R.attr.lm_text_color_red;
    }
}
