/*
 * Shows 净买额(万) as the element's float passed through formatNumber, with the text color chosen from
 * the same value by QuoteFormatUtils.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class NetPurchase extends BaseTableItem {
    public NetPurchase() {
        // Passes false to the base constructor instead of using the no-argument one the other
        // columns call implicitly.
        super(false);
    }

    @Override
    protected String setTag() {
        return "net_purchase";
    }

    @Override
    protected String setTitle() {
        return "净买额(万)";
    }

    @Override
    public void setData(TextView mTextView, JsonElement jsonElement) {

        if (mTextView == null)
            return;
        Context context = mTextView.getContext();
        float value = getFloat(jsonElement);
        int color = QuoteFormatUtils.getColor(context,value);
        mTextView.setTextColor(color);
        mTextView.setText(QuoteFormatUtils.formatNumber(value));

    }

}
