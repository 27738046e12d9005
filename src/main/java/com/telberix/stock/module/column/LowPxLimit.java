/*
 * Renders the 最低 cell like a plain low-price column, but first derives limit-up and limit-down
 * prices from the previous close in "pre_close_px" and highlights a low equal to either one. Names
 * containing "ST" use a 5% band, all others 10%, each rounded to two decimals.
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

public class LowPxLimit extends BaseTableItem{
    @Override
    protected String setTag() {
        return "low_px";
    }

    @Override
    protected String setTitle() {
        return "最低";
    }

    @Override
    public void setData(TextView mTextView, JsonArray jsonArray) {
        if (mTextView == null)
            return;

        Context context = mTextView.getContext();
        float value = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        float closePrice = mBaseFieldsUtil.getFloat(jsonArray, "pre_close_px");
        String code = mBaseFieldsUtil.getStockCode(jsonArray);
        String stockName = mBaseFieldsUtil.getStockName(jsonArray);
        // Both limits stay 0 when the previous close is 0, so no nonzero low can match them and
        // the ordinary branch is taken.
        float limitRiseValue = 0;//涨停价格
        float limitFallValue = 0;//跌停价格
        if (value == 0) {
            mTextView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            mTextView.setText("- -");
        }else {
            if (closePrice != 0) {
                // The float goes through its decimal string into a double so the multiplication
                // starts from the printed value, such as 10.01, rather than from the float's
                // binary approximation.
                String str = String.valueOf(closePrice);
                double data = Double.parseDouble(str);
                if (StringUtils.containsSubstring(stockName, "ST")) {
                    // For a close of 10.00, the ST band gives 10.50 and 9.50; the normal band
                    // below gives 11.00 and 9.00.
                    limitRiseValue = (float)MathUtil.round(data * 1.05, 2);
                    limitFallValue = (float)MathUtil.round(data * 0.95, 2);
                } else {
                    limitRiseValue = (float)MathUtil.round(data * 1.1, 2);
                    limitFallValue = (float)MathUtil.round(data * 0.90, 2);
                }
            }
            // An exact match against a rounded limit paints the formatted price in the theme's red
            // span, or green for the lower limit, over the fixed pay_sel or black base color.
            if (value == limitRiseValue){
                mTextView.setTextColor(TextPaintUtil.getColor(context, R.color.pay_sel));
                mTextView.setText(SpanUtil.colorText(QuoteFormatUtils.formatPrice(code, value), ThemeUtil.getAttrColor(context,R.attr.text_color_red)));
            }else if (value == limitFallValue) {
                mTextView.setTextColor(context.getResources().getColor(R.color.black));
                mTextView.setText(SpanUtil.colorText(QuoteFormatUtils.formatPrice(code, value), ThemeUtil.getAttrColor(context, R.attr.line_green)));
            } else {
                mTextView.setText(QuoteFormatUtils.formatPrice(code, value));
                mTextView.setTextColor(QuoteFormatUtils.getColor(context, value - closePrice));
                // Only this ordinary branch clears the background.
                mTextView.setBackgroundColor(0);
            }
        }

    }


}
