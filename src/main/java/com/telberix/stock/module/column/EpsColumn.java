/*
 * Shows earnings per share (每股收益) under the tag eps. The value from getFloat is colored by
 * QuoteFormatUtils.getColor according to that value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 每股收益
 *
 */
public class EpsColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        float fieldValue = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(mContext, fieldValue));
        // The two-decimal string is placed into the yuan_s string resource with String.format, so
        // that resource must contain exactly one string placeholder.
        textView.setText(String.format(mContext.getString(R.string.yuan_s), QuoteFormatUtils.formatTwoDecimalsFloat(fieldValue)));
    }

    @Override
    protected String setTag() {
        return "eps";
    }

    @Override
    protected String setTitle() {
        return "每股收益";
    }
}
