/*
 * Shows the 5分钟涨速 value as a percent string from getPercent, with the text color chosen from the
 * same value by QuoteFormatUtils.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class Min5Chgpct extends BaseTableItem {
    @Override
    protected String setTag() {
        return "min5_chgpct";
    }

    @Override
    protected String setTitle() {
        return "5分钟涨速";
    }

    @Override
    public void setData(TextView mTextView, JsonElement jsonElement) {
        if (mTextView == null)
            return;

        Context context = mTextView.getContext();

        float mChgpct = getFloat(jsonElement);

        // Color is set before the text and both come from the one float, so -0.5 yields the color
        // getColor picks for -0.5 and getPercent's text for it.
        int color = QuoteFormatUtils.getColor(context, mChgpct);
        mTextView.setTextColor(color);
        String percent = QuoteFormatUtils.getPercent(context, mChgpct);
        mTextView.setText(percent);

    }
}
