/*
 * Shows the previous close read from the row, formatted with the precision that QuoteFormatUtils
 * picks for the row's stock code.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class PreClosePrice extends BaseTableItem{
    @Override
    protected String setTag() {
        return "preclose_px";
    }

    @Override
    protected String setTitle() {
        return "\u6628\u6536";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView)
            return;
        // There is no zero check here, so a value of 0 goes to formatPriceByCode instead of
        // becoming "- -".
        float preClosePx = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        textView.setText(QuoteFormatUtils.formatPriceByCode(mBaseFieldsUtil.getStockCode(jsonArray), preClosePx));
    }
}
