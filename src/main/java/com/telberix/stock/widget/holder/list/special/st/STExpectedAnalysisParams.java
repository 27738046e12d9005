/*
 * Shows the st_expected_analysis text, or "- -" when the string is null or empty; unlike
 * STApplyNoticeParams and STExpectedEarningsPerShareParams, it leaves the text size unchanged.
 */
package com.telberix.stock.widget.holder.list.special.st;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 预期分析 st_expected_analysis
 */
public class  STExpectedAnalysisParams  extends BaseTableItem {

    /**
     * Forwards isSort to BaseTableItem and keeps no state of its own.
     */
    public STExpectedAnalysisParams(boolean isSort) {
        super(isSort);
    }

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv==null) return;
        Context context = tv.getContext();
        String t = getString(element);
        if(TextUtils.isEmpty(t)) {
            tv.setText("- -");
        } else {
            tv.setText(t);
        }
    }

    @Override
    protected String setTag() {
        return "st_expected_analysis";
    }

    @Override
    protected String setTitle() {
        // The returned title is longer than the label in the class comment.
        return "详细摘帽预期分析";
    }
}
