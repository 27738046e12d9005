/*
 * Renders the big-order strength ("ddqd") cell of a quote table row. Ordinary securities show the
 * value to two decimals, and indexes and rating funds show a placeholder.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockCodeUtils;

/**
 * 大单强度
 */
public class BigOrderStrengthColumn extends BaseTableItem{
    @Override
    protected String setTitle() {
        return "大单强度";
    }

    @Override
    protected String setTag() {
        return "ddqd";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // Both fields come from the same row array. The instrument type code decides whether the
        // number is shown at all.
        float v = mBaseFieldsUtil.getFloat(jsonElement, "ddqd");
        String hqType = mBaseFieldsUtil.getString(jsonElement, "hq_type_code");
        if (!StockCodeUtils.isIndex(hqType) && !StockCodeUtils.isRatingFund(hqType)) {//非指数且非分级基金
            textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(v));
            // Zero counts as non-negative, so 0.00 is drawn purple like positive values, and only
            // negative values fall back to the theme text colour.
            if (v >= 0) {
                textView.setTextColor(TextPaintUtil.getColor(context, R.color.k_line_purple));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            }
        } else {
            // Indexes and rating funds get "--" in the plain theme colour instead of a number.
            textView.setText("--");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }
}
