/*
 * Shows the board_date field as plain text in a table cell, with no formatting or colouring.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

public class BoardDateColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        textView.getContext();
        // The string is set exactly as getString returns it, so the date appears in whatever form
        // the data carries.
        String str = getString(jsonElement);
        textView.setText(str);
    }

    @Override
    protected String setTag() {
        return "board_date";
    }

    @Override
    protected String setTitle() {
        return "发生日期";
    }


}
