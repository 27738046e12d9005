/*
 * Displays target_px_change_rate the same way as SsPxChangeRate: one float from the element drives
 * both the QuoteFormatUtils color and the signed percent text from formatSignedPercentFloat.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 停牌期间对应指数涨幅 target_px_change_rate
 */
public class TargetPxChangeRate extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // A null view returns before the element is read.
        if (tv==null) return;
        Context context = tv.getContext();
        float t = getFloat(element);
        tv.setTextColor(QuoteFormatUtils.getColor(context, t));
        tv.setText(QuoteFormatUtils.formatSignedPercentFloat(t));
    }

    @Override
    protected String setTag() {
        // The key is also given in the class comment.
        return "target_px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "停牌期间对应指数涨幅";
    }
}
