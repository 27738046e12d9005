/*
 * Shows total share capital. The element is read as a float and formatted by
 * StockFieldUtils.formatDecimal, and the text color is left unchanged.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.project.StockFieldUtils;

/***
 * 总股本
 */
public class TotalSharesField extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView==null){
            return;
        }
        // A float keeps only about seven significant digits, so very large share counts can lose
        // their last digits before formatting.
        float value = getFloat(jsonElement);
        textView.setText(StockFieldUtils.formatDecimal(value));
    }

    @Override
    protected String setTitle() {
        return "总股本";
    }

    @Override
    protected String setTag() {
        return "total_shares";
    }

}
