/*
 * Defines the 涨停 column keyed by "limit_up_count", reported as not enabled through isEnable. Its
 * setData writes the element's string form unchanged in the theme's lm_text_color; unlike the 连板
 * and 跌停 columns it does not override getParamColor.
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
 * 涨停
 */
public final class LimitUpCount extends BaseTableItem {
    @NotNull
    @Override
    protected String setTag() {
        return "limit_up_count";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "涨停";
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // Returns before reading the element when there is no view.
        if (textView == null)
            return;
        String s = getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        textView.setText(s);
    }
}
