/*
 * Renders the "bbd" field of a quote row as a large-order net volume cell. The value is read as a
 * long, colored by sign and formatted as a long. Rating funds and indices show it only when they
 * count as a big index; they otherwise show "--". The header text depends on the inherited
 * mStockListType.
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
import com.tools.util.project.StockFieldUtils;

public class BigNetVolumeBbdColumn extends BaseTableItem {

    public BigNetVolumeBbdColumn(int type) {
        super(type);
    }

    public BigNetVolumeBbdColumn() {
    }

    @Override
    protected String setTag() {
        return "bbd";
    }

    @Override
    protected String setTitle() {
        // A list type of 1 gets the Chinese header; every other value, including the default,
        // falls through to "BBD".
        if (mStockListType == 1) {
            return "大单净量";
        }
        return "BBD";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();


        // The row is a JsonArray, so each field is looked up by key through mBaseFieldsUtil, not
        // read from a single element.
        long floatV = mBaseFieldsUtil.getLong(jsonArray, "bbd");
        String hq_type_code = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        String stock_code = mBaseFieldsUtil.getString(jsonArray, "stock_code");
        String finance_mic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");

        textView.setTextColor(QuoteFormatUtils.getColor(context, floatV));
        // This branch sets the final color. Zero and positive values, e.g. 0 or 1200, take the
        // purple resource; negatives such as -300 take the theme's text_color attribute.
        if (floatV >= 0) {
            textView.setTextColor(TextPaintUtil.getColor(context, R.color.k_line_purple));
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
        String text = StockFieldUtils.formatLong(floatV);
        // A rating fund or index shows the formatted number only if isBigIndex accepts its
        // stock_code and finance_mic pair. Any other instrument type always shows the number.
        if (StockCodeUtils.isRatingFund(hq_type_code) || StockCodeUtils.isIndex(hq_type_code)) {
            if (StockCodeUtils.isBigIndex(stock_code, finance_mic)) {
                textView.setText(text);
            } else {
                textView.setText("--");
            }
        } else {
            textView.setText(text);
        }


    }
}
