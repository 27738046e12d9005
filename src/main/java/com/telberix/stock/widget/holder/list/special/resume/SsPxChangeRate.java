/*
 * Shows ss_px_change_rate as a signed percent: the element is read as a float, colored by
 * QuoteFormatUtils.getColor and written with formatSignedPercentFloat rather than the getPercent
 * used by the min5 columns.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 停牌期间大盘沪指涨幅 ss_px_change_rate
 */
public class SsPxChangeRate extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // Returns before parsing when there is no view.
        if (tv==null) return;
        Context context = tv.getContext();
        float t = getFloat(element);
        tv.setTextColor(QuoteFormatUtils.getColor(context, t));
        tv.setText(QuoteFormatUtils.formatSignedPercentFloat(t));
    }

    @Override
    protected String setTag() {
        return "ss_px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "停牌期间大盘沪指涨幅";
    }
}
