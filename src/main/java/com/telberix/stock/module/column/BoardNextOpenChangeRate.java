/*
 * Renders the next-day opening change cell under the tag "board_next_open_px_change_rate", as
 * percent text coloured by its value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * description: 次日开盘涨幅
 */
public class BoardNextOpenChangeRate extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float v = getFloat(jsonElement);
        // An exact zero shows the R.string.gang text instead of getPercent output.
        if (v ==0) {
            textView.setText(R.string.gang);
        } else {
            textView.setText(QuoteFormatUtils.getPercent(context, v));
        }
        // The colour is applied after either branch, so the zero placeholder is coloured too.
        textView.setTextColor(QuoteFormatUtils.getColor(context, v));
    }

    @Override
    protected String setTag() {
        return "board_next_open_px_change_rate";
    }

    @Override
    protected String setTitle() {
        return "次日开盘涨幅";
    }
}
