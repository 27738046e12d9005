/*
 * Shows a float from the "offer_grp" field of the row. Its colour comes from the difference
 * between that value and "preclose_px", and the column starts disabled.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class SellOrderBook extends BaseTableItem {
    public SellOrderBook() {
        // Clears the base-class enable flag at construction, where several other columns override
        // isEnable instead.
        mIsEnable = false;
    }

    @Override
    protected String setTag() {
        return "offer_grp";
    }

    @Override
    protected String setTitle() {
        return "\u5356\u6863";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView)
            return;
        Context context = textView.getContext();
        float preClose = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        float openPx = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px");
        String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
        // A zero value shows "- -" in the zero-change colour. Otherwise the colour comes from
        // value − "preclose_px": for example, 9.80 against 10.00 passes −0.2.
        if (preClose == 0.0f) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(context, preClose - openPx));
            textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, preClose));
        }
    }

}
