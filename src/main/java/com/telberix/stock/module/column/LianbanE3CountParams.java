/*
 * Table column for "lianban_e3_count" that shows the cell string without any formatting in
 * lm_text_color. isEnable is false, and getParamColor gives the attribute id lm_text_color_red.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 自定义参数：涨停板3板
 */
public final class LianbanE3CountParams extends BaseTableItem {
    @Override
    public int getParamColor() {
        return R.attr.lm_text_color_red;
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        // The value is taken as a string and displayed unchanged, so whatever getString returns is
        // shown directly, with no number formatting or placeholder.
        String string = getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        textView.setText(string);
    }

    @Override
    protected String setTag() {
        return "lianban_e3_count";
    }

    @Override
    protected String setTitle() {
        return "3连板";
    }
}
