/*
 * Table column for the pe_rate field (price-to-earnings). It reads the cell as a float, writes it
 * through NumberFormatUtils.formatFloatTwoDecimals, and leaves the text color as it is.
 */
package com.teltarex.security.widget.holder;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.NumberFormatUtils;

/**
 * 市盈率
 */
public class PeRateHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "pe_rate";
    }

    @Override
    protected String setTitle() {
        return "市盈率";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        float peRate = getFloat(jsonElement);
        textView.setText(NumberFormatUtils.formatFloatTwoDecimals(peRate));
    }
}
