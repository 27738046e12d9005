/*
 * Shows the winning_rate field as a percentage with four decimals via StockFormatUtils, and
 * reports the column as enabled.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

//可转债中签率
public final class WinningRateColumn extends BaseTableItem {


    @Override
    protected String setTag() {
       return "winning_rate";
    }

    @Override
    protected String setTitle() {
        return "可转债中签率";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        textView.getContext();
        textView.setText(StockFormatUtils.formatPercentFourDecimals(getFloat(jsonElement)));
    }

    /**
     * Returning a constant true makes this column report itself enabled, whatever state the base
     * class holds.
     */
    @Override
    public boolean isEnable() {
        return true;
    }
}
