/*
 * Shows the date of the first limit-up board (首板涨停日期) under the tag first_board. It is the raw
 * string from getString, with no formatting or color change.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 首板涨停日期
 *
 */

public class FirstBoardColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        // Whatever string the data holds is shown as is, so no date parsing or validation happens
        // here.
        String firstHignTime = getString(jsonElement);
        textView.setText(firstHignTime);
    }

    @Override
    protected String setTag() {
        return "first_board";
    }

    @Override
    protected String setTitle() {
        return "首板涨停日期";
    }
}
