/*
 * Shows the up_total_price field as an amount passed through StockFormatUtils.formatText, keeping
 * the cell's existing text colour.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

//涨停价格累计委托金额
public final class UpTotalPriceColumn extends BaseTableItem {
    @Override
    protected String setTag() {
       return "up_total_price";
    }

    @Override
    protected String setTitle() {
        return "涨停价格累计\n委托金额";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        // The value is read as a string and handed to formatText as it is, with no conversion to a
        // number here.
        textView.setText(StockFormatUtils.formatText(getString(jsonElement)));
    }
}
