/*
 * Shows a publish time. The element is read as a long, formatted by DateUtil.formatTime and drawn
 * in the white colour from the ThemeColors singleton.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.tools.util.DateUtil;

public class PublishTime extends BaseTableItem{
    @Override
    protected String setTag() {
        return "published_data";
    }

    @Override
    protected String setTitle() {
        return "\u6700\u65b0\u53d1\u5e03\u65f6\u95f4";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        //noinspection deprecation
        textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
        textView.setText(DateUtil.formatTime(getLong(jsonElement)));
        // Keeps the formatted time on a single line in the cell.
        textView.setMaxLines(1);
    }
}
