/*
 * Shows today's change rate as a signed percentage in bold. It uses ColorUtils and
 * NumberFormatUtils rather than the QuoteFormatUtils helpers that the other rate columns use.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;

public class PxChangeRateNowColumn extends BaseTableItem {
    @Override
    protected String setTag() {
        return "px_change_rate_now";
    }

    @Override
    protected String setTitle() {
        return "今日涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();

        // The float read is widened to double, because both helpers here are called with a double.
        double floatV = getFloat(jsonElement);
        textView.setTextColor(ColorUtils.getColor(context, floatV));
        textView.setText(NumberFormatUtils.formatSignedPercent(floatV));
        // Fake bold is set on the view's own TextPaint, so it stays on that view after later
        // setText calls until it is cleared.
        textView.getPaint().setFakeBoldText(true);
    }
}
