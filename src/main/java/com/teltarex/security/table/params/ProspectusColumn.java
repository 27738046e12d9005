/*
 * Table column that shows a fixed label "招股书＞" in the theme text color instead of the cell's
 * value, and reports itself as not enabled through isEnable.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProspectusColumn extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) return;
        getString(jsonElement);
        textView.setText("招股书＞");
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "prospectus";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "招股书";
    }

    @Override
    public boolean isEnable() {
        return false;
    }
}
