/*
 * Shows a three-day net buy amount read from the "inflow3Day" field, the camel-case key;
 * Inflow3DayColumn reads "inflow_3_day" with the same logic. setData pulls the amount, quote type
 * code, stock code and market code from one field array, then decides whether the amount may be
 * shown. Shown amounts are formatted by StockFieldUtils and colored by QuoteFormatUtils from the
 * amount itself.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 三日主力净买额
 */
public class Inflow3DayAltColumn extends BaseTableItem {

    public Inflow3DayAltColumn() {}

    @Override
    protected String setTag() {
        return "inflow3Day";
    }

    @Override
    protected String setTitle() {
        return "三日主力净买额";
    }

    @Override
    public void setData(TextView textView, JsonArray fieldArray) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        float inflow3Day = mBaseFieldsUtil.getFloat(fieldArray, "inflow3Day");
        String hqTypeCode = mBaseFieldsUtil.getString(fieldArray, "hq_type_code");
        String stockCode = mBaseFieldsUtil.getString(fieldArray, "stock_code");
        String financeMic = mBaseFieldsUtil.getString(fieldArray, "finance_mic");

        // 1. 评级基金、指数、美股不显示净额（大盘指数除外）
        // 2. 显示【- -】
        if (StockTypeUtils.isRatingFund(hqTypeCode) || StockTypeUtils.isIndex(hqTypeCode) || financeMic.contains("US")) {
            if (StockTypeUtils.isBigIndex(stockCode, financeMic)) {// 大盘指数，显示数据
                textView.setText(StockFieldUtils.format(inflow3Day));
                textView.setTextColor(QuoteFormatUtils.getColor(context, inflow3Day));
            } else {// 不显示数据
                // Hidden amounts use the default text color, so a "- -" cell never carries a sign
                // color.
                textView.setText("- -");
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
            }
        } else {
            textView.setText(StockFieldUtils.format(inflow3Day));
            textView.setTextColor(QuoteFormatUtils.getColor(context, inflow3Day));
        }
    }

}
