/*
 * Table column for the tag "issue_size". setData reads the cell value as a double, formats it to
 * two decimals and appends the 亿 unit, and isEnable reports the column as enabled.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

/**
 * 自定义参数：发行规模
 */
public final class IssueSizeParams extends BaseTableItem {
    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null view is ignored, and no text colour is set, so the view's current colour stays.
        if (textView == null) {
            return;
        }
        textView.getContext();
        double d = getDouble(jsonElement);
        StringBuilder sb = new StringBuilder();
        sb.append(StockFormatUtils.formatTwoDecimals(d));
        sb.append("亿");
        textView.setText(sb.toString());
    }

    @Override
    protected String setTag() {
        return "issue_size";
    }

    @Override
    protected String setTitle() {
        return "发行规模";
    }
}
