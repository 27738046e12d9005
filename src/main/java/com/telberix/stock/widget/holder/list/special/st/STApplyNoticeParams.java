/*
 * Shows the st_apply_notice string, or "- -" when it is null or empty, at a fixed 10sp text size.
 */
package com.telberix.stock.widget.holder.list.special.st;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 相关公告 st_apply_notice
 */
public class STApplyNoticeParams extends BaseTableItem {

    /**
     * Forwards isSort to BaseTableItem.
     */
    public STApplyNoticeParams(boolean isSort) {
        super(isSort);
    }

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv==null) return;
        Context context = tv.getContext();
        String t = getString(element);
        // Null and empty strings both land here through TextUtils.isEmpty.
        if(TextUtils.isEmpty(t)) {
            tv.setText("- -");
        } else {
            tv.setText(t);
        }
        // Runs after either branch, so the view ends at 10sp whichever text was set.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
    }

    @Override
    protected String setTag() {
        return "st_apply_notice";
    }

    @Override
    protected String setTitle() {
        return "相关公告";
    }
}
