/*
 * Table column that writes the cell's JSON value as plain text, with no number formatting, in the
 * theme text color, under the tag "ph_is_wait_day".
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhIsWaitDayColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) return;
        // The value is shown as received, so any unit or padding must already be present in the
        // JSON data.
        textView.setText(getString(jsonElement).toString());
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "ph_is_wait_day";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "通过聆讯到上市天数";
    }
}
