/*
 * Shows 总市值 by scaling the raw value into units of 亿 before formatting.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class MarketValue2 extends BaseTableItem {
    @Override
    protected String setTag() {
        return "market_value";
    }

    @Override
    protected String setTitle() {
        return "总市值";
    }


    @Override
    public void setData(TextView mTextView, JsonElement jsonElement) {
        if (mTextView == null)
            return;
        float value = getFloat(jsonElement);
        // Dividing by 100000000 turns 25000000000 into 250, shown as formatNumber's text for 250
        // followed by 亿; no text color is set here.
        String s = QuoteFormatUtils.formatNumber(value / 100000000f) + "亿";
        mTextView.setText(s);
    }
}
