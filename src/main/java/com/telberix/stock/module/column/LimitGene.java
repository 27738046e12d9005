/*
 * Renders the 涨停基因 column from a whole row JsonArray, reading fields by name through
 * mBaseFieldsUtil instead of from a single element.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockCodeUtils;

/**
 * 涨停基因
 */
public class LimitGene extends BaseTableItem {
    @Override
    protected String setTag() {
        return "limitGene";
    }

    @Override
    protected String setTitle() {
        return "涨停基因";
    }

    @Override
    public void setData(TextView mTextView, JsonArray jsonArray) {
        if (mTextView == null)
            return;

        Context context = mTextView.getContext();

        // Both fields are read up front, but limitGene is only shown when the security type is
        // neither an index nor a rating fund.
        long limitGene = mBaseFieldsUtil.getLong(jsonArray, "limitGene");
        String quoteHqType = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        // Those two types get a "- -" placeholder in the normal theme text color; every other type
        // shows the number in the fixed stock_yellow color.
        if (StockCodeUtils.isIndex(quoteHqType) || StockCodeUtils.isRatingFund(quoteHqType)) {
            mTextView.setText("- -");
            mTextView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        } else {
            mTextView.setText(String.valueOf(limitGene));
            mTextView.setTextColor(TextPaintUtil.getColor(context, R.color.stock_yellow));
        }
    }
}
