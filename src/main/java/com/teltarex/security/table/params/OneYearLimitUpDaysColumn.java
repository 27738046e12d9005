/*
 * Same one-year limit-up count cell as the oy_surged_days column, but keyed by oYSurgedDays and
 * with one more exclusion: rows whose finance_mic contains "US" are blanked along with index and
 * rating-fund rows.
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
public class OneYearLimitUpDaysColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "近一年涨停";
    }

    @Override
    protected String setTag() {
        return "oYSurgedDays";
    }

    @Override
    public void setData(TextView textView, JsonArray item) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        int value = mBaseFieldsUtil.getInt(item, "oYSurgedDays");
        String hqTypeCode = mBaseFieldsUtil.getString(item, "hq_type_code");
        String financeMic = mBaseFieldsUtil.getString(item, "finance_mic");

        // The market test is a substring match, so any finance_mic holding "US" anywhere in it is
        // blanked, not only an exact "US".
        if (StockTypeUtils.isIndex(hqTypeCode) || StockTypeUtils.isRatingFund(hqTypeCode) || financeMic.contains("US") ) {
            // 指数、分级基金和美股不展示该值
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            textView.setText(String.valueOf(value));
            // Every shown count, zero included, is red.
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
        }
    }
}
