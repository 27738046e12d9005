/*
 * Table column that shows a whole-number count, read under the key "limitGene", in stock_yellow,
 * or a plain "- -" in the theme text color for rows it excludes. The exclusion uses the row's
 * hq_type_code and finance_mic, so unlike the limit_gene column it also blanks rows whose market
 * code contains "US".
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.ThemeUtil;

public class LimitGeneNonUsParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        final Context context = textView.getContext();
        final long value = mBaseFieldsUtil.getLong(jsonArray, "limitGene");
        //---------------------不显示指数、基金和美股涨停基因------------------------------------
        final String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        final String financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
        // Any one of three tests is enough to show the placeholder: an index type, a rating-fund
        // type, or a finance_mic containing "US". In that case the count read above is not used.
        if (StockTypeUtils.isIndex(hqTypeCode) || StockTypeUtils.isRatingFund(hqTypeCode)||financeMic.contains("US")) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            textView.setText(String.valueOf(value));
            textView.setTextColor(ResourceUtils.getColor(context, R.color.stock_yellow));
        }
    }

    @Override
    protected String setTag() {
        return "limitGene";
    }

    @Override
    protected String setTitle() {
        return "涨停基因";
    }
}
