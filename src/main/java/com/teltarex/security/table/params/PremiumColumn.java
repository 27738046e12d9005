/*
 * Table column that reads the premium value as a string and shows it either as a formatted
 * percentage or, when empty, as the lm_gang string resource.
 */
package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremiumColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) return;
        String value = getString(jsonElement);
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches
        // formatStringPercent and both show lm_gang.
        if (TextUtils.isEmpty(value)) {
            textView.setText(R.string.lm_gang);
        } else {
            textView.setText(NumberFormatUtils.formatStringPercent(value));
        }
    }

    @NotNull
    @Override
    protected String setTag() {
        return "pm";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "溢价";
    }
}
