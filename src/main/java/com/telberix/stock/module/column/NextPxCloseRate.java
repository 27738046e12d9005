/*
 * Shows 下一交易日收盘涨幅 by copying the element's string form into the view unchanged, with no formatting
 * or color applied.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 下一交易日收盘涨幅
 */
public class NextPxCloseRate extends BaseTableItem {
    @Override
    protected String setTag() {
        return "next_px_close_rate";
    }

    @Override
    protected String setTitle() {
        return "下一交易日收盘涨幅";
    }

    @Override
    public void setData(TextView view, JsonElement element) {
        if (view == null) {
            return;
        }

        Context context = view.getContext();
        // The string goes in as is, so any percent sign or rounding has to be present in the
        // source value already.
        String stockValue = getString(element);
        view.setText(stockValue);
    }
}
