/*
 * Fills the min5_ddx cell: the element becomes a float, and QuoteFormatUtils uses it to set the
 * text color and the percent text.
 */
package com.telberix.stock.widget.holder.list.special.min5;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * DDX涨速 min5_ddx
 */
public class Min5DDXParams extends BaseTableItem{
    @Override
    public void setData(TextView tv, JsonElement element) {
        // Without a view, nothing is read or set.
        if (tv==null) return;
        Context context = tv.getContext();
        float t = getFloat(element);

        // The color comes from the same value as the text, so the two always match.
        tv.setTextColor(QuoteFormatUtils.getColor(context, t));
        tv.setText(QuoteFormatUtils.getPercent(context, t));
    }

    @Override
    protected String setTag() {
        return "min5_ddx";
    }

    @Override
    protected String setTitle() {
        return "DDX涨速";
    }
}
