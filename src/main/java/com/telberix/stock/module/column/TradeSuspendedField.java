/*
 * Shows whether a row's trading is suspended. It displays the trade_status element as a plain
 * string and sets no color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/***
 * 是否停牌
 */
public class TradeSuspendedField extends BaseTableItem {

    /**
     * Passes false to the BaseTableItem constructor. The other columns here rely on the implicit
     * default constructor.
     */
    public TradeSuspendedField() {
        super(false);
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView==null){
            return;
        }
        Context c = textView.getContext();
        String value = getString(jsonElement);
        textView.setText(value);
    }

    @Override
    protected String setTitle() {
        return "是否停牌";
    }


    @Override
    protected String setTag() {
        return "trade_status";
    }
}
