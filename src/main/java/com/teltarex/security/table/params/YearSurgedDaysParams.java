/*
 * Table column counting touches of the daily limit-up over the past year. Unlike the JSON-element
 * columns, it reads named fields from the whole row array through the inherited mBaseFieldsUtil,
 * and it hides the count for indices and rating funds.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

public class YearSurgedDaysParams extends BaseTableItem {

    @Override
    protected String setTitle() {
        return "近一年触碰涨停";
    }

    @Override
    protected String setTag() {
        return "oyh_surged_days";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) return;

        Context context = textView.getContext();
        int day = mBaseFieldsUtil.getInt(jsonArray, "oyh_surged_days");
        String type = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");


        // The type code decides the branch. The day count is read beforehand in every case but
        // shown only for other types, in lm_text_color_red.
        if (StockTypeUtils.isIndex(type) || StockTypeUtils.isRatingFund(type)) {
            //指数和分级基金不显示
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            //非指数显示
            textView.setText(String.valueOf(day));
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
        }

    }
}
