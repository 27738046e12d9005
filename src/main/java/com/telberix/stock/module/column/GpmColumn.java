/*
 * Shows the gross margin (毛利率) under the tag gpm as a percentage. The float from getFloat sets
 * both the color, through QuoteFormatUtils.getColor, and the text.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 毛利率
 *
 */
public class GpmColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        float fieldValue = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(mContext, fieldValue));
        // getPercent takes the Context, so the way the percent is rendered can depend on the app's
        // resources rather than on a fixed format.
        textView.setText(QuoteFormatUtils.getPercent(mContext, fieldValue));
    }

    @Override
    protected String setTag() {
        return "gpm";
    }

    @Override
    protected String setTitle() {
        return "毛利率";
    }
}
