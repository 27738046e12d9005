/*
 * Renders the bid_grp field of a quote row into a table cell, formatted with the price rules for
 * the row's stock code and coloured by how the value compares with the row's preclose_px.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 买档
 */
public class BidGroupColumn extends BaseTableItem {

    public BidGroupColumn(){
        // Each new instance starts with mIsEnable switched off.
        mIsEnable = false ;
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context mContext = textView.getContext();
        float volume = mBaseFieldsUtil.getFloat(jsonElement,mTag);
        float preclose_px = mBaseFieldsUtil.getFloat(jsonElement,"preclose_px");
        String code = mBaseFieldsUtil.getStockCode(jsonElement);
        // A zero value shows a dash placeholder in the colour for a zero change. Otherwise, for a
        // value of 10.5 and a preclose_px of 10.2, the colour is picked from 0.3.
        if (volume==0) {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext,0.0F));
            textView.setText("- -");
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext,volume-preclose_px));
            textView.setText(QuoteFormatUtils.formatPriceByCode(code,volume));
        }
    }

    @Override
    protected String setTag() {
        return "bid_grp";
    }

    @Override
    protected String setTitle() {
        return "买档";
    }
}
