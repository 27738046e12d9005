/*
 * Fills the one-year limit-up day count cell: setData reads the integer oy_surged_days and
 * hq_type_code from the row, blanks the cell for index and rating-fund rows, and otherwise prints
 * the count as plain decimal text.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * @describe 近一年涨停天数
 */
public class OneYearLimitUpCountColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "近一年涨停";
    }

    @Override
    protected String setTag() {
        return "oy_surged_days";
    }

    @Override
    public void setData(TextView textView, JsonArray item) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        int value = mBaseFieldsUtil.getInt(item, "oy_surged_days");
        String hqTypeCode = mBaseFieldsUtil.getString(item, "hq_type_code");
        if (StockTypeUtils.isIndex(hqTypeCode) || StockTypeUtils.isRatingFund(hqTypeCode)) {
            // 指数、分级基金不展示该值
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            textView.setText(String.valueOf(value));
            // Every shown count, zero included, is red, unlike the seal-rate column, which takes
            // its colour from the value.
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
        }
    }
}
