/*
 * Renders one cumulative-gain table cell. It reads a float from the cell's JSON element and writes
 * colored text into the given TextView.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 累计涨幅
 */
public class CumulativeGainField extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView==null){
            return;
        }
        Context c = textView.getContext();
        float value = getFloat(jsonElement);
        // An exact zero is shown as the "- -" placeholder instead of a formatted percent. It is
        // colored as QuoteFormatUtils colors a zero value.
        if(value==0){
            textView.setTextColor(QuoteFormatUtils.getColor(c,0));
            textView.setText("- -");
        }else{
            // Any other value gets a color chosen from its own value, and is formatted as a
            // percent by QuoteFormatUtils.
            textView.setTextColor(QuoteFormatUtils.getColor(c,value));
            textView.setText(QuoteFormatUtils.getPercent(c,value));
        }
    }

    @Override
    protected String setTitle() {
        return "累计涨幅";
    }

    @Override
    protected String setTag() {
        return "total_percentage";
    }
}
