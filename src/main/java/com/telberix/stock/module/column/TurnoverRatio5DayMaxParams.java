/*
 * Renders a column comparing a row's turnover ratio with the highest of the previous five days.
 * The comparison is shown as a signed percentage, colored by QuoteFormatUtils from that value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * @description： 对比前五日最高换手率
 */

public class TurnoverRatio5DayMaxParams extends StockParams {

    /**
     * Keeps the base-class sort default; the other constructor lets callers choose.
     */
    public TurnoverRatio5DayMaxParams() {

    }

    public TurnoverRatio5DayMaxParams(boolean isSort) {
        super(isSort);
    }

    @Override
    protected String setTag() {
        return "c_turnover_ratio_5day_max";
    }

    @Override
    protected String setTitle() {
        return "对比前五日最高换手率";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // The parsed float drives both color and text, so a zero value prints as a formatted zero
        // rather than a placeholder.
        float value = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        textView.setText(QuoteFormatUtils.formatSignedPercentFloat(value));
    }
}
