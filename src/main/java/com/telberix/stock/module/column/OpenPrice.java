/*
 * Shows the row's opening price, formatted for its stock code and coloured by how it compares with
 * "preclose_px".
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class OpenPrice extends BaseTableItem {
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
        float preClose = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px");
        String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
        // An open of exactly 0 is shown as "- -" in the colour getColor returns for zero change.
        if (openPx == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            // The colour follows openPx − preClose. For example, an open of 10.20 against a close
            // of 10.00 passes 0.2.
            textView.setTextColor(QuoteFormatUtils.getColor(context, openPx - preClose));
            textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, openPx));
        }
    }
}
