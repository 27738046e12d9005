/*
 * Shows the fund flow (资金) for a row under the tag fundflow. It reads a float from the whole row
 * through mBaseFieldsUtil, using the inherited mTag field as the key. It then colors and formats
 * that value with QuoteFormatUtils and StockFieldUtils.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.project.StockFieldUtils;

/**
 * 资金
 *
 */
public class FundFlowColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        // The key comes from mTag rather than a literal string, so whichever key the base item
        // stores in mTag decides which field is read.
        float fieldValue = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        // An exact 0 shows "- -" in the color for 0, just as EntrustRateColumn does. Nonzero flows
        // go through StockFieldUtils.formatDecimal and are colored by their own value.
        if (fieldValue == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext, 0));
            textView.setText("- -");
        } else {
            textView.setTextColor(QuoteFormatUtils.getColor(mContext, fieldValue));
            textView.setText(StockFieldUtils.formatDecimal(fieldValue));
        }
    }

    @Override
    protected String setTag() {
        return "fundflow";
    }

    @Override
    protected String setTitle() {
        return "资金";
    }
}
