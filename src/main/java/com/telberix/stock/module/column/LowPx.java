/*
 * Renders the 最低 (low price) cell from a row array, coloring it by its change against the previous
 * close read from "preclose_px".
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class LowPx extends BaseTableItem{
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
        float closePrice = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px");
        String code = mBaseFieldsUtil.getStockCode(jsonArray);
        // A zero low price gets the color for a zero change and a "- -" placeholder instead of a
        // formatted price.
        if (value == 0) {
            mTextView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            mTextView.setText("- -");
        }else {
            // The difference low minus previous close picks the color, e.g. low 9.8 against close
            // 10.0 passes -0.2; the price text is formatted according to the stock code.
            mTextView.setTextColor(QuoteFormatUtils.getColor(context, value - closePrice));
            mTextView.setText(QuoteFormatUtils.formatPrice(code, value));
        }

    }


}
