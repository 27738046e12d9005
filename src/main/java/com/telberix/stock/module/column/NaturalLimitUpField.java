/*
 * Column for the count of natural limit-up boards. The cell element is shown as a plain string,
 * with no numeric formatting, in the theme's lm_text_color.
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
 * 自然涨停板
 */
public final class NaturalLimitUpField extends BaseTableItem {

    /**
     * Returns an attribute id from R.attr, not a resolved color value. Whoever uses it must
     * resolve it against a theme.
     */
    @Override
    public int getParamColor() {
        return R.attr.lm_text_color_red;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        String mValue = getString(jsonElement);
        // The cell text uses lm_text_color, not the red attribute that getParamColor returns.
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        textView.setText(mValue);
    }

    /**
     * Overridden so that isEnable returns false for this column in every case.
     */
    @Override
    public boolean isEnable() {
        return false;
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "自然涨停板";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "total_natural";
    }
}
