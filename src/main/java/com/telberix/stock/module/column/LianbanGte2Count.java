/*
 * Defines the 连板 table column keyed by "lianban_gte2_count". It reports itself as not enabled
 * through isEnable and writes the cell's string value in the theme's lm_text_color, while
 * getParamColor separately hands back the red attribute to whatever asks the base class for a
 * parameter color.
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
 * 连板
 */
public final class LianbanGte2Count extends BaseTableItem {
    @NotNull
    @Override
    protected String setTag() {
        return "lianban_gte2_count";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "连板";
    }
    @Override
    public boolean isEnable() {
        return false;
    }
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // A missing view ends the call before getString reads the element, so nothing is
        // formatted.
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
