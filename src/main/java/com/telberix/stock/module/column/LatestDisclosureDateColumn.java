/*
 * Shows the latest disclosure date string unchanged, in the white colour from the ThemeColors
 * singleton.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;

/**
 * 最新披露时间
 */
public class LatestDisclosureDateColumn extends BaseTableItem{
    @Override
    protected String setTitle() {
        return "最新披露时间更新至";
    }

    @Override
    protected String setTag() {
        return "date";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // The date is neither parsed nor reformatted, and its colour comes from ThemeColors rather
        // than from a theme attribute.
        String date = getString(jsonElement);
        textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
        textView.setText(date);
    }
}
