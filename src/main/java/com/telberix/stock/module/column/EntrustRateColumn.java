/*
 * Shows the order ratio (委比) under the tag entrust_rate as a signed percentage. Both the text and
 * its color come from QuoteFormatUtils, driven by the float that getFloat reads.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 委比
 *
 */
public class EntrustRateColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        float fieldValue = getFloat(jsonElement);
        // A value of exactly 0 is shown as "- -" with the color for 0, so a real zero ratio and a
        // missing value look the same. Any other value, such as 12.5 or -3.2, is colored by its
        // own value and formatted as a signed percent.
        if (fieldValue == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext, 0));
            textView.setText("- -");
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext, fieldValue));
            textView.setText(QuoteFormatUtils.formatSignedPercentFloat(fieldValue));
        }
    }

    @Override
    protected String setTag() {
        return "entrust_rate";
    }

    @Override
    protected String setTitle() {
        return "委比";
    }
}
