/*
 * Table column that shows a row's listing-board value as plain text in the theme's normal text
 * color, and reports itself as not enabled.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketParams extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        return "上市板块";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "market";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // A null view is skipped. The element may be null and is passed to getString unchanged.
        if (textView == null) return;
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @Override
    public boolean isEnable() {
        return false;
    }

}
