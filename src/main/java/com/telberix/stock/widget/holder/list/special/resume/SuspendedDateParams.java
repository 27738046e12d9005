/*
 * Writes the suspended_date element into the cell as a plain string, unlike ResumeTradingDate,
 * which passes its date through DateUtil.formatDate.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 停牌日期 suspended_date
 */
public class SuspendedDateParams extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // No view, no update.
        if (tv==null) return;
        tv.setText(getString(element));
    }

    @Override
    protected String setTag() {
        return "suspended_date";
    }

    @Override
    protected String setTitle() {
        return "停牌日期";
    }
}
