/*
 * Table column for a position judgement. It shows the element's raw string in the normal text
 * color and is marked not enabled.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 仓位判断
 */

public final class NatureParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "仓位判断";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "nature";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // The base implementation runs first, even for a null view. Any text or color it applies
        // is then replaced by the two calls below.
        super.setData(textView, jsonElement);
        if(textView == null) return;
        textView.setText(jsonElement != null ? jsonElement.getAsString() : null);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(),R.attr.lm_text_color));
    }

    @Override
    public boolean isEnable() {
        return false;
    }
}
