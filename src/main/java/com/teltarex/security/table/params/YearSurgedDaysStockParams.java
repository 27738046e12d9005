/*
 * Variant of the limit-up touch counter that reads the camel-case oYHSurgedDays field. It also
 * shows the placeholder when the finance_mic field contains US.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

public class YearSurgedDaysStockParams extends BaseTableItem {

    @Override
    protected String setTitle() {
        return "近一年触碰涨停";
    }

    @Override
    protected String setTag() {
        return "oYHSurgedDays";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) return;

        Context context = textView.getContext();
        int day = mBaseFieldsUtil.getInt(jsonArray, "oYHSurgedDays");
        String type = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        String financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");

        // The market check is a plain substring test, so US anywhere in finance_mic is enough.
        // Index and rating-fund types take the same placeholder branch, in neutral color.
        if (StockTypeUtils.isIndex(type) || StockTypeUtils.isRatingFund(type)||financeMic.contains("US")) {
            //指数、分级基金和美股不显示
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            //非指数显示
            textView.setText(String.valueOf(day));
            // Counted rows use the red text attribute whatever the count, including zero.
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
        }

    }
}
