/*
 * Shows the next-day amplitude cell, tag "board_next_amplitude", as the percent text from
 * QuoteFormatUtils.formatPercent.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * description: 次日振幅
 */
public class BoardNextAmplitude extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        // No text colour is set here, so the view keeps whatever colour it already had.
        textView.setText(QuoteFormatUtils.formatPercent(getFloat(jsonElement)));
    }

    @Override
    protected String setTag() {
        return "board_next_amplitude";
    }

    @Override
    protected String setTitle() {
        return "次日振幅";
    }
}
