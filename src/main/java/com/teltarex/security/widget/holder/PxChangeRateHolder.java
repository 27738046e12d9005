/*
 * Table column for the price change rate. The float cell value is colored by
 * ColorUtils.getPriceColor and shown with NumberFormatUtils.formatSignedPercent, the overload that
 * takes no Context, unlike the average amplitude column.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;

/**
 * 涨幅
 */
public class PxChangeRateHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        double changeRate = getFloat(jsonElement);
        textView.setTextColor(ColorUtils.getPriceColor(context,changeRate));
        // After the text is set, the view's Paint is switched to fake bold. Nothing here turns it
        // back off, so the view stays bold for any later text.
        textView.setText(NumberFormatUtils.formatSignedPercent(changeRate));
        // 字体加粗
        textView.getPaint().setFakeBoldText(true);
    }
}
