/*
 * Fills the purchase-suggestion column cell with the text of its JSON value, substituting the
 * lm_gang string resource when that text is missing, then applies the lm_text_color theme colour.
 */
package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 申购建议
 */
public final class PurchaseSuggestParams extends StockParams  {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)return;
        String st = getString(jsonElement);
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case shows
        // the lm_gang resource instead of a blank cell.
        if (TextUtils.isEmpty(st)){
            textView.setText(textView.getContext().getString(R.string.lm_gang));
        }else {
            textView.setText(st);
        }
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "purchase_suggest";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "申购建议";
    }
}
