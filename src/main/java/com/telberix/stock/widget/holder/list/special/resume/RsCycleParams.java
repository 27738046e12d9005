/*
 * Puts the rs_cycle value into the cell as the raw string from the element, with no formatting or
 * coloring.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 停牌自然天数 rs_cycle
 */
public class RsCycleParams extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // With a null view there is nothing to fill.
        if (tv==null) return;
        tv.setText(getString(element));
    }

    @Override
    protected String setTag() {
        return "rs_cycle";
    }

    @Override
    protected String setTitle() {
        return "停牌自然天数";
    }
}
