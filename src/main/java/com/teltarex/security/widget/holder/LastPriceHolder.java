/*
 * Table column for the latest price. Unlike the single-value holders, it receives the whole row as
 * a JsonArray and pulls several fields through mBaseFieldsUtil. It reads the price under its own
 * tag, the change rate for color, and the code, quote type and market identifier for price
 * formatting.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.QuoteFormatUtils;

public class LastPriceHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "last_px";
    }

    @Override
    protected String setTitle() {
        return "最新价";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) return;
        Context context = textView.getContext();
        float lastPrice = mBaseFieldsUtil.getFloat(jsonArray, mTag);
        float pxchangeRate = mBaseFieldsUtil.getFloat(jsonArray, "px_change_rate");
        String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
        String hqType = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        String financeMic = mBaseFieldsUtil.getString(jsonArray, "finance_mic");
        String text;
        // A zero price is shown as a fixed placeholder in the color for a 0.0 change, whatever the
        // row's change rate is.
        if (lastPrice == 0) {
            textView.setTextColor(ColorUtils.getPriceColor(context, 0.0));
            text = "- -";
            textView.setText(text);
        } else {
            // The color follows the row's change rate, not the price. Formatting is handed to
            // QuoteFormatUtils along with the security's code, quote type and market identifier.
            textView.setTextColor(ColorUtils.getPriceColor(context, pxchangeRate));
            text = QuoteFormatUtils.formatPriceByMarket(stockCode, hqType, financeMic, lastPrice);
            textView.setText(text);
        }
    }

}
