/*
 * Table column for the circulation value field. It reads the cell as a long and formats it with
 * StockFieldUtils.formatLong, leaving the view's text color unchanged.
 */
package com.teltarex.security.widget.holder;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.StockFieldUtils;

/**
 * 流通市值
 */
public class CirculationValueHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "circulation_value";
    }

    @Override
    protected String setTitle() {
        return "流通市值";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        textView.setText(StockFieldUtils.formatLong(getLong(jsonElement)));
    }
}
