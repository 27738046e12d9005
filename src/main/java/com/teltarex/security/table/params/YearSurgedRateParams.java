/*
 * Table column for the past year's success rate at holding the limit-up. It reads oYOSurgedRate,
 * hq_type_code and finance_mic from the row array, then shows either a dash placeholder or the
 * rate as a percentage.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 近一年涨停封板成功率
 *
 */

public class YearSurgedRateParams extends BaseTableItem {

    @Override
    protected String setTitle() {
        return "近一年涨停封板成功率";
    }

    @Override
    protected String setTag() {
        return "oYOSurgedRate";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) return;

        Context context = textView.getContext();
        float rate = mBaseFieldsUtil.getFloat(jsonArray, "oYOSurgedRate");
        String type = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        String financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");

        // Indices, rating funds and any finance_mic containing US get the placeholder in neutral
        // color. Every other row falls through to the percentage branch.
        if (StockTypeUtils.isIndex(type) || StockTypeUtils.isRatingFund(type)|| financeMic.contains("US")) {
            //指数、分级基金和美股不显示
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            //非指数显示
            textView.setText(QuoteFormatUtils.formatPercent(rate));
            // Unlike the day counters, the color here follows the rate through
            // QuoteFormatUtils.getColor rather than being a fixed red.
            textView.setTextColor(QuoteFormatUtils.getColor(context, rate));
        }

    }
}
