/*
 * Table column for "jclast_time" that shows the cell string with a colon inserted after its first
 * two characters, always in the theme's white colour.
 */
package com.telberix.stock.module.column;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;

public class JcLastTimeParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView != null) {
            textView.getContext();
            String string = getString(jsonElement);
            // "HHmm..." becomes "HH:mm..."
            if (!TextUtils.isEmpty(string) && string.length() >= 4) {
                // Only strings of four or more characters are split, and shorter or empty ones are
                // shown as read. For example, "0935" becomes "09:35" while "935" stays as it is.
                string = string.substring(0, 2) + ":" + string.substring(2, string.length());
            }
            textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
            textView.setText(string);
        }
    }

    @Override
    protected String setTitle() {
        return "上穿时间";
    }

    @Override
    protected String setTag() {
        return "jclast_time";
    }
}
