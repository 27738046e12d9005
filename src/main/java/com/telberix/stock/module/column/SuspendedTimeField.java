/*
 * Shows a row's cumulative suspension time, taken as a string from the "suspended_time" key of the
 * row's JSON array.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description:累计停牌时间
 */
public final class SuspendedTimeField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        // The superclass handling runs first, before the null check, so it is reached even when
        // the TextView is null. The setText below comes after it.
        super.setData(textView, jsonArray);
        if(textView == null){
            return;
        }
        String suspendedTime = mBaseFieldsUtil.getString(jsonArray, "suspended_time");
        textView.setText(suspendedTime);
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "累计停牌时间";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "suspended_time";
    }
}
