/*
 * Shows the price-to-book ratio (市净率) under the tag dyn_pb_rate. The float from getFloat is
 * formatted to two decimals, and no color is applied.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 市净率
 *
 */
public class PbRateColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        float fieldValue = getFloat(jsonElement);
        // Without a setTextColor call, the ratio keeps the view's existing color whatever its
        // sign.
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fieldValue));
    }

    @Override
    protected String setTag() {
        return "dyn_pb_rate";
    }

    @Override
    protected String setTitle() {
        return "市净率";
    }
}
