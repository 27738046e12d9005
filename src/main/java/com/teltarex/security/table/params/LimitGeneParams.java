/*
 * Table column that reads a long under "limit_gene" from the row array and shows it as plain
 * digits in the stock_yellow color. Rows whose hq_type_code marks an index or a rating fund get "-
 * -" in the theme text color instead.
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

public class LimitGeneParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        final Context context = textView.getContext();
        final long value = mBaseFieldsUtil.getLong(jsonArray, "limit_gene");
        //---------------------不显示指数和基金基因------------------------------------
        final String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        // Only the type code is checked here, so the count is shown for rows from every market.
        if (StockTypeUtils.isIndex(hqTypeCode) || StockTypeUtils.isRatingFund(hqTypeCode)) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            // String.valueOf prints the long with no formatting, so a count of 12 appears as "12",
            // with no sign or unit.
            textView.setText(String.valueOf(value));
            textView.setTextColor(ResourceUtils.getColor(context, R.color.stock_yellow));
        }
    }

    @Override
    protected String setTag() {
        return "limit_gene";
    }

    @Override
    protected String setTitle() {
        return "涨停基因";
    }
}
