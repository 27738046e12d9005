/*
 * Shows st_expected_earnings_per_share as the raw string from the element, or "- -" when it is
 * null or empty, then fixes the text size at 13sp; no number parsing or coloring is done.
 */
package com.telberix.stock.widget.holder.list.special.st;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 预计每股盈利 st_expected_earnings_per_share
 */
public class STExpectedEarningsPerShareParams extends BaseTableItem {

    public STExpectedEarningsPerShareParams(boolean isSort) {
        super(isSort);
    }

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv==null) return;
        Context context = tv.getContext();
        String t = getString(element);
        // TextUtils.isEmpty covers both null and "", so either one gives the placeholder.
        if(TextUtils.isEmpty(t)) {
            tv.setText("- -");
        } else {
            tv.setText(t);
        }
        // Applied after either branch, so the size is 13sp on every call.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
    }

    @Override
    protected String setTag() {
        return "st_expected_earnings_per_share";
    }

    @Override
    protected String setTitle() {
        return "预计每股盈利";
    }
}
