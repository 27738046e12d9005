/*
 * Shows a shareholder count. The field is read as a string, reformatted by
 * StockFieldUtils.formatStringNumber and drawn in the theme's white colour.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.tools.util.project.StockFieldUtils;

public class ShareholderCount extends BaseTableItem{

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
        // The raw text goes to the formatter with no empty check, so the formatter decides what a
        // blank value looks like.
        textView.setText(StockFieldUtils.formatStringNumber(getString(jsonElement)));
    }

    @Override
    protected String setTag() {
        return "ash_num";
    }

    @Override
    protected String setTitle() {
        return "\u80a1\u4e1c\u6570";
    }
}
