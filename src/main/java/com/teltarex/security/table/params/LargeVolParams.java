/*
 * Table column that shows a long value read from the row array under "large_vol" and hides it for
 * some security types. The row's hq_type_code, stock_code and finance_mic decide whether the
 * number or a placeholder appears, while the color always follows the value.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.widget.chart.StockCodes;

public class LargeVolParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        final Context context = textView.getContext();
        final long value = mBaseFieldsUtil.getLong(jsonArray, "large_vol");
        //---------------------不显示指数和基金大单净量------------------------------------
        final String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        final String stockCode = mBaseFieldsUtil.getString(jsonArray, "stock_code");
        final String financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
        // The color is set before the type check, so the placeholder branch also keeps the color
        // derived from the value.
        textView.setTextColor(QuoteFormatUtils.getColor(context, value));
        final String format = StockFieldUtils.formatLong(value);
        // Ordinary rows show the formatted value. Rows whose type code is a rating fund or an
        // index show it only when StockCodes.isBigIndex accepts their code and market; otherwise
        // they show the lm_gang string resource.
        if (!StockCodes.isRatingFund(hqTypeCode) && !StockCodes.isIndex(hqTypeCode)) {
            textView.setText(format);
        } else {
            if (StockCodes.isBigIndex(stockCode, financeMic)) {
                textView.setText(format);
            } else {
                textView.setText(R.string.lm_gang);
            }
        }
    }

    @Override
    protected String setTag() {
        return "large_vol";
    }

    @Override
    protected String setTitle() {
        return "大单净量";
    }
}
