/*
 * Shows the expiry date (到期时间) under the tag expired_date as the raw string from getString, with
 * no formatting or color change. It overrides isEnable to return true.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 到期时间
 *
 *
 */
public final class ExpiredDateColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        // The date is shown exactly as the data holds it, and the text color is left as the view
        // had it.
        textView.setText(getString(jsonElement));
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    protected @NotNull
    String setTag() {
        return "expired_date";
    }

    @Override
    protected @NotNull
    String setTitle() {
        return "到期时间";
    }

}
