/*
 * Shows the resume_trading_date cell as a date: the element is read as a string and
 * DateUtil.formatDate converts it, with no color change.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.DateUtil;

/**
 * 复牌日期 resume_trading_date
 */
public class ResumeTradingDate extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // Skips everything when the view is null.
        if (tv==null) return;
        tv.setText(DateUtil.formatDate(getString(element)));
    }

    @Override
    protected String setTag() {
        return "resume_trading_date";
    }

    @Override
    protected String setTitle() {
        return "复牌日期";
    }
}
