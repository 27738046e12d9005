/*
 * Shows the time of the first limit move under the tag first_time; its header reads 首次跌停时刻. It
 * reads first_time from the whole row and turns a four-character value into an HH:MM-style time.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.StringUtils;

/**
 * 首次涨/跌停时间
 *
 */
public class FirstTimeColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        // The base setData runs before the null check and before the text is replaced below, so
        // its effects happen first and this method's text wins.
        super.setData(textView, jsonArray);
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        String firstHignTime = mBaseFieldsUtil.getString(jsonArray, "first_time");
        // A time is shown only when the inherited isToady flag is set and the string has exactly 4
        // characters: "0931" becomes "09:31". Any other case shows the gang resource in the color
        // for 0. The time branch sets no color, so the view keeps its current one.
        if (isToady && 4 ==StringUtils.length(firstHignTime)) {
            textView.setText(firstHignTime.substring(0, 2) + ":" + firstHignTime.substring(2, 4));
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext, 0));
            textView.setText(R.string.gang);
        }
    }

    @Override
    protected String setTag() {
        return "first_time";
    }

    @Override
    protected String setTitle() {
        return "首次跌停时刻";
    }
}
