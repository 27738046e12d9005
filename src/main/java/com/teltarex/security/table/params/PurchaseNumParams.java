/*
 * Defines a column with the same title as PubPurchaseCountParams but the tag purchase_num. It
 * draws the value as text in the lm_eeeeee_1d1d1d theme colour and reports itself as not enabled.
 */
package com.teltarex.security.table.params;

import android.content.Context;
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
public final class PurchaseNumParams extends StockParams {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)return;
        Context context = textView.getContext();

        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_eeeeee_1d1d1d));

    }

    /**
     * Returns a constant false whatever the data, so any caller that checks isEnable gets the same
     * answer for this column.
     */
    @Override
    public boolean isEnable() {
        return false;
    }

    @NotNull
    @Override
    protected String setTag() {
        return "purchase_num";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "申购人数";
    }
}
