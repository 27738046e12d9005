/*
 * Shows the DDY value of a row to three decimals, coloured from that same value, with a "- -"
 * placeholder for indexes and rating funds.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

public class DdyTurnoverColumn extends BaseTableItem{
    @Override
    protected String setTitle() {
        return "换手率DDY";
    }

    @Override
    protected String setTag() {
        return "ddy";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float v = mBaseFieldsUtil.getFloat(jsonElement, "ddy");
        String hqType = mBaseFieldsUtil.getString(jsonElement, "hq_type_code");
        if (!StockCodeUtils.isIndex(hqType) && !StockCodeUtils.isRatingFund(hqType)) {//非指数且非分级基金
            // Both the text and the colour come from the single "ddy" float, formatted and
            // coloured through QuoteFormatUtils.
            textView.setText(QuoteFormatUtils.formatThreeDecimalsFloat(v));
            textView.setTextColor(QuoteFormatUtils.getColor(context, v));
        } else {
            // Indexes and rating funds show "- -", with a space, in the theme text colour instead
            // of a number.
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }
}
