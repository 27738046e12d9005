/*
 * Renders a column that shows a row's turnover-ratio comparison with the previous day as a signed
 * percentage. The text color comes from QuoteFormatUtils, based on the same value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.StockParams;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * @Name: LastTurnoverRatioParams
 * @Description: 对比昨日换手率
 */
public class LastTurnoverRatioParams extends StockParams {

    /**
     * Leaves sorting at the base-class default; the boolean constructor sets it explicitly.
     */
    public LastTurnoverRatioParams() {

    }

    public LastTurnoverRatioParams(boolean isSort) {
        super(isSort);
    }

    @Override
    protected String setTag() {
        return "c_last_turnover_ratio";
    }

    @Override
    protected String setTitle() {
        return "对比昨日换手率";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // No zero or empty case here: the value goes straight to both the color and the
        // signed-percent text.
        float value = getFloat(jsonElement);
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        textView.setText(QuoteFormatUtils.formatSignedPercentFloat(value));
    }
}
