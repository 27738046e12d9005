/*
 * Table column item with a fixed title and the tag "pe_rate"; it shows the cell value read by
 * getFloat as a number with two decimals.
 */
package com.telberix.stock.widget.holder.pick;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.NumberFormatUtils;

public class PeRateParams extends BaseTableItem {

    @Override
    protected String setTitle() {
        return "市盈率";
    }

    @Override
    protected String setTag() {
        return "pe_rate";
    }


    @Override
    public void setData(TextView textView, JsonElement element) {
        // A null TextView is skipped quietly.
        if (textView == null)
            return;
        float f=getFloat(element);
        textView.setText(NumberFormatUtils.formatFloatTwoDecimals(f));
    }
}
