/*
 * Table column that reads a long from the row's JsonArray using mTag and shows it via
 * StockFieldUtils.formatLong, colored with whatever ColorUtils returns for 0.0.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.StockFieldUtils;

public class PubPmMoneyColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "公开配售金额";
    }

    @Override
    protected String setTag() {
        return "pub_pm_money";
    }

    @Override
    public void setData(TextView textView, JsonArray array) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        long value = mBaseFieldsUtil.getLong(array, mTag);

        // Passing a constant 0.0 gives every cell the same color, whatever the amount.
        textView.setTextColor(ColorUtils.getColor(context, 0.0));

        // A value of exactly 0 shows lm_gang instead of a formatted zero.
        if (value == 0) {
            textView.setText(R.string.lm_gang);
        } else {
            textView.setText(StockFieldUtils.formatLong(value));
        }
    }
}
