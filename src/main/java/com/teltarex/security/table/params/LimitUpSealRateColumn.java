/*
 * Renders one stock-table column: setTitle gives the header, setTag the data key, and setData
 * reads oyo_surged_rate and hq_type_code from the row array. Index and rating-fund rows get a
 * placeholder in the default text colour. Other rows get a percentage whose colour
 * QuoteFormatUtils picks from the value.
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
 * @describe 近一年涨停封板成功率
 */
public class LimitUpSealRateColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "近一年涨停封板成功率";
    }

    @Override
    protected String setTag() {
        return "oyo_surged_rate";
    }

    @Override
    public void setData(TextView textView, JsonArray item) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float value = mBaseFieldsUtil.getFloat(item, "oyo_surged_rate");
        String hqTypeCode = mBaseFieldsUtil.getString(item, "hq_type_code");
        // Either type check alone blanks the cell; value is read first but only used in the else
        // branch.
        if (StockTypeUtils.isIndex(hqTypeCode) || StockTypeUtils.isRatingFund(hqTypeCode)) {
            // 指数、分级基金不展示该值
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        } else {
            textView.setText(QuoteFormatUtils.formatPercent(value));
            textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        }
    }
}
