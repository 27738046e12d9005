/*
 * Shows a row's "tcl" value, read from the row's JSON array together with its hq_type_code. Index
 * and rating-fund rows get a "--" placeholder in the plain text color. Every other row gets the
 * value to two decimals, in purple when it is non-negative.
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
 * 通吃率
 */
public class PenetrationRateField extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        float value = mBaseFieldsUtil.getFloat(jsonElement, "tcl");
        Context context = textView.getContext();
        String hqTypeCode = mBaseFieldsUtil.getString(jsonElement, "hq_type_code");
        // This type check returns early, so for these rows the tcl value read above is never
        // displayed.
        if (StockCodeUtils.isIndex(hqTypeCode) ||StockCodeUtils.isRatingFund(hqTypeCode)){
            textView.setText("--");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            return;
        }
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(value));
        // Zero counts as non-negative and is colored purple; only negative values fall back to
        // text_color. For example, 0.00 is purple and -1.25 is plain.
        if (value >= 0) {
            // k_line_purple is a color resource rather than a theme attribute, so it is resolved
            // through TextPaintUtil.
            textView.setTextColor(TextPaintUtil.getColor(context, R.color.k_line_purple));
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }


    @Override
    protected String setTitle() {
        return "通吃率";
    }

    @Override
    protected String setTag() {
        return "tcl";
    }
}
