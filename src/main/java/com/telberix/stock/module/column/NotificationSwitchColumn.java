/*
 * A table column that reads the row's notification_switch field. It shows 开 only for "1" or
 * "true", and 关 for any other value, null included. Its title and its tag come from the two
 * overrides.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 复牌通知开关: whether the resumption notice is switched on for the row ("1"/"true" = on).
 */
public final class NotificationSwitchColumn extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        super.setData(textView, jsonArray);
        // The base class handles the row first; with no view there is nothing more to write.
        if (textView == null) {
            return;
        }
        String value = mBaseFieldsUtil.getString(jsonArray, "notification_switch");
        textView.setText("1".equals(value) || "true".equals(value) ? "开" : "关");
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "复牌通知开关";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "notification_switch";
    }
}
