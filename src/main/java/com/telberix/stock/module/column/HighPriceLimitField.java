/*
 * Renders the day-high column with limit-price highlighting. setData derives up and down limits
 * from the previous close under "pre_close_px" and compares the high against them. A high equal to
 * a limit gets a fixed text color and a red or green highlight through SpanUtil. Any other high is
 * written plainly, colored from its change against the previous close, with the background
 * cleared.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.MathUtil;
import com.tools.util.TextPaintUtil;

/**
 * 最高
 *
 */
public class HighPriceLimitField extends BaseTableItem {

    @Override
    protected String setTag() {
        return "high_px";
    }

    @Override
    protected String setTitle() {
        return "最高";
    }

    @Override
    public void setData(TextView textView, JsonArray field) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float highPx = mBaseFieldsUtil.getFloat(field, mTag);
        float preClosePx = mBaseFieldsUtil.getFloat(field, "pre_close_px");
        String stockCode = mBaseFieldsUtil.getStockCode(field);
        String stockName = mBaseFieldsUtil.getStockName(field);

        if (highPx == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            float upLimit = 0;
            float downLimit = 0;
            // With a zero previous close both limits stay 0, and since the high is non-zero in
            // this branch, neither limit case can match.
            if (preClosePx != 0) {
                // Going through String.valueOf keeps the float's short decimal form, so 10.1f
                // becomes 10.1 rather than its wider binary value before multiplying.
                double prePx = Double.parseDouble(String.valueOf(preClosePx));
                // Any name containing "ST" gets the 5% band and all others get 10%. Example: a
                // close of 10.00 gives 10.50 and 9.50 for ST names, or 11.00 and 9.00 otherwise,
                // each rounded to two places.
                if (StringUtils.containsSubstring(stockName, "ST")) {
                    upLimit = (float) MathUtil.round(prePx * 1.05, 2);
                    downLimit = (float) MathUtil.round(prePx * 0.95, 2);
                } else {
                    upLimit = (float) MathUtil.round(prePx * 1.1, 2);
                    downLimit = (float) MathUtil.round(prePx * 0.9, 2);
                }
            }
            // The comparison is exact on floats, so only a high equal to the rounded limit is
            // highlighted.
            if (highPx == upLimit) {
                textView.setTextColor(TextPaintUtil.getColor(context, R.color.pay_sel));
                textView.setText(SpanUtil.highlight(QuoteFormatUtils.formatPrice(stockCode, highPx),
                        ThemeUtil.getAttrColor(context, R.attr.text_color_red)));
            } else if (highPx == downLimit) {
                textView.setTextColor(context.getResources().getColor(R.color.black));
                textView.setText(SpanUtil.highlight(QuoteFormatUtils.formatPrice(stockCode, highPx),
                        ThemeUtil.getAttrColor(context, R.attr.line_green)));
            } else {
                textView.setText(QuoteFormatUtils.formatPrice(stockCode, highPx));
                textView.setTextColor(QuoteFormatUtils.getColor(context, highPx - preClosePx));
                textView.setBackgroundColor(0);
            }
        }
    }
}
