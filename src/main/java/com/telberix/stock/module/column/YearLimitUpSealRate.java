/*
 * Shows the float in "oYOSurgedRate" as a percentage coloured by its own value. Rows whose
 * "hq_type_code" StockCodeUtils classes as an index or a rating fund show "- -" in the normal text
 * colour.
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

public class YearLimitUpSealRate extends BaseTableItem {
    @Override
    protected String setTag() {
        return "oYOSurgedRate";
    }

    @Override
    protected String setTitle() {
        return "\u8fd1\u4e00\u5e74\u6da8\u505c\u5c01\u677f\u6210\u529f\u7387";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView) return;
        Context context = textView.getContext();
        //近一年涨停封板成功率
        float yearTouchRate = mBaseFieldsUtil.getFloat(jsonArray, "oYOSurgedRate");
        //   指数和分级基金不显示
        String stockTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        if (StockCodeUtils.isIndex(stockTypeCode) || StockCodeUtils.isRatingFund(stockTypeCode)) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        } else {
            textView.setText(QuoteFormatUtils.formatPercent(yearTouchRate));
            // The rate goes to getColor in the slot where the price columns pass a price change.
            // So a rate of 0 gets the same colour as an unchanged price, with no separate red for
            // this column.
            textView.setTextColor(QuoteFormatUtils.getColor(context, yearTouchRate));
        }
    }
}
