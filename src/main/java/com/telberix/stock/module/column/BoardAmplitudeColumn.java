/*
 * Writes the board_amplitude field into a cell as a percentage via QuoteFormatUtils.formatPercent,
 * leaving the text colour untouched.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class BoardAmplitudeColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        // The raw float goes straight to formatPercent. No dash placeholder is applied here for
        // zero or missing values, unlike the columns that show one.
        float str = getFloat(jsonElement);
        textView.setText(QuoteFormatUtils.formatPercent(str));
    }

    @Override
    protected String setTag() {
        return "board_amplitude";
    }

    @Override
    protected String setTitle() {
        return "当日振幅";
    }

}
