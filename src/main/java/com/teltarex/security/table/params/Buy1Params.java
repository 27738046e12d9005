/*
 * Table column "buy1", headed 买一席位, shows the first buying seat. setData writes the cell's JSON
 * value as a string, in the theme's text colour, or "- -" when that string is empty. setTag and
 * setTitle give the column key and header the table base class asks for.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import android.text.TextUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 买一席位: the name of the first buying seat, as sent; a dash when there is none.
 */
public final class Buy1Params extends BaseTableItem {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // With no view there is nothing to fill, so the value is not read.
        if (textView == null) {
            return;
        }
        String seat = getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        // TextUtils.isEmpty counts null and "" alike, so either gives "- -".
        textView.setText(TextUtils.isEmpty(seat) ? "- -" : seat);
    }

    @Override
    @NotNull
    protected String setTag() {
        return "buy1";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "买一席位";
    }
}
