/*
 * Table column for the dyn_pb_rate field (price-to-book). It reads the cell as a float, writes it
 * through NumberFormatUtils.formatFloatTwoDecimals, and does not set any color.
 */
package com.teltarex.security.widget.holder;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.NumberFormatUtils;

/**
 * 市净率
 */
public class NetAssetRateHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "dyn_pb_rate";
    }

    @Override
    protected String setTitle() {
        return "市净率";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        float netAssetRate = getFloat(jsonElement);
        textView.setText(NumberFormatUtils.formatFloatTwoDecimals(netAssetRate));
    }
}
