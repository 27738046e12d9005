/*
 * Table column that formats the cell's double value as a percentage under the tag "pledge_ratio".
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PledgeRatioColumn extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // The double is read even when textView is null, and unlike the sibling columns this one
        // leaves the text color as the view already has it.
        double value = getDouble(jsonElement);
        if (textView != null) {
            textView.setText(NumberFormatUtils.formatPercent(value));
        }
    }

    @NotNull
    @Override
    protected String setTag() {
        return "pledge_ratio";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "质押率";
    }
}
