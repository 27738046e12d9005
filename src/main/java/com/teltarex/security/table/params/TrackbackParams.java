/*
 * Defines a table column that shows a float as a percentage with a value-dependent color, or a
 * dash pair when the value is exactly zero; setTag and setTitle give its key and header.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 回撤幅度
 */

public class TrackbackParams extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }

        Context context = textView.getContext();
        float data = getFloat(jsonElement);



        // Zero gets the color QuoteFormatUtils picks for 0 and literal dashes instead of a 0%
        // value; NaN fails this test and goes to the percent branch.
        if(data == 0){
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        }else{
            textView.setTextColor(QuoteFormatUtils.getColor(context, data));
            textView.setText(QuoteFormatUtils.getPercent(context, data));
        }




    }


    @Override
    protected String setTag() {
        return "trackback";
    }

    @Override
    protected String setTitle() {
        return "回撤幅度";
    }
}
