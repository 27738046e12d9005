/*
 * Defines a table column that shows a price string with three decimals, or the placeholder string
 * when the value is empty; setTag and setTitle give its key and header.
 */
package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;

/**
 * 行使价格
 */
public final class StParams extends BaseTableItem{



    @Override
    protected String setTag() {
        return "st";
    }

    @Override
    protected String setTitle() {
        return "行使价格";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        String data = getString(jsonElement);
        // TextUtils.isEmpty also covers a null string; this method sets no text color, so the view
        // keeps its current one.
        if(TextUtils.isEmpty(data)){
            textView.setText(R.string.lm_gang);
        }else{
            textView.setText(NumberFormatUtils.formatStringThreeDecimals(data));
        }


    }


}
