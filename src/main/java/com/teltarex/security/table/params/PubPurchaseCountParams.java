/*
 * Renders one table column cell, the subscriber count (申购人数), from a single JSON value as text in
 * the theme's lm_text_color, under the tag pub_purchase_count.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 申购人数
 */
public final class PubPurchaseCountParams extends StockParams  {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // A null cell view means there is nothing to draw, so the call returns before the value is
        // read.
        if (textView == null)return;
        textView.setText(getString(jsonElement).toString());
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "pub_purchase_count";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "申购人数";
    }
}
