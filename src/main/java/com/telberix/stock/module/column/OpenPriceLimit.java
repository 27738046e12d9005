/*
 * Shows the opening price and checks it against a limit band derived from "pre_close_px". An open
 * equal to the computed upper or lower limit gets a SpanUtil highlight and a fixed text colour.
 * Any other open is coloured by its change from the previous close, with the background reset.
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

public class OpenPriceLimit extends BaseTableItem {
    @Override
    protected String setTag() {
        return "open_px";
    }

    @Override
    protected String setTitle() {
        return "\u5f00\u76d8";
    }


    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView)
            return;
        Context context = textView.getContext();
        float openPx = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        float preClose = mBaseFieldsUtil.getFloat(jsonArray, "pre_close_px");
        String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
        String stockName = mBaseFieldsUtil.getStockName(jsonArray);
        if (openPx == 0.0f) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            //ST || ST* 5% 其他的10%
            int color = 0;
            float priceHigh = 0.0f;
            float priceLow = 0.0f;

            // With a previous close of 0, both limits stay 0. Since openPx is non-zero in this
            // branch, neither limit branch can match, and the plain branch runs.
            if(0 != preClose) {
                // Going through String.valueOf keeps the float's short decimal form. So 10.1f
                // becomes 10.1, not the widened 10.100000381….
                double preCloseNum = Double.parseDouble(String.valueOf(preClose));
                // Names containing "ST" get a 5% band and all others get 10%. A close of 10.00
                // gives 10.50/9.50 for an ST name and 11.00/9.00 otherwise, each passed through
                // MathUtil.round with 2.
                if (StringUtils.containsSubstring(stockName, "ST"))
                {
                    priceHigh = (float) MathUtil.round(preCloseNum * 1.05, 2);
                    priceLow = (float) MathUtil.round(preCloseNum * 0.95, 2);
                }
                else
                {
                    priceHigh = (float) MathUtil.round(preCloseNum * 1.1,2);
                    priceLow = (float) MathUtil.round(preCloseNum*0.9,2);
                }
            }
            color = QuoteFormatUtils.getColor(context, openPx - preClose);
            // The open is compared exactly against the rounded limit. For example, a close of
            // 10.00 and an open of 11.00 on a non-ST name takes this branch.
            if (openPx == priceHigh) {
                textView.setTextColor(TextPaintUtil.getColor(context, R.color.pay_sel));
                textView.setText(SpanUtil.highlight(QuoteFormatUtils.formatPriceByCode(stockCode, openPx), ThemeUtil.getAttrColor(context, R.attr.text_color_red)));
            } else if (openPx == priceLow) {
                textView.setTextColor(context.getResources().getColor(R.color.black));
                textView.setText(SpanUtil.highlight(QuoteFormatUtils.formatPriceByCode(stockCode, openPx), ThemeUtil.getAttrColor(context, R.attr.line_green)));
            } else {
                textView.setTextColor(color);
                // Passing 0 gives a fully transparent background.
                textView.setBackgroundColor(0);
                textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, openPx));
            }
        }
    }
}
