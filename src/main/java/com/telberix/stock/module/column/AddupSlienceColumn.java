/*
 * Shows the accumulated minutes of zero turnover (累计分钟零换手) for a row, under the tag addup_slience.
 * The inherited getString helper turns the cell's JSON value into text, and the text is always
 * drawn in the theme's text_color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 累计分钟零换手
 */
public class AddupSlienceColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null view makes the call a no-op, so nothing below needs to guard against it.
        if (textView == null)
            return;
        Context context = textView.getContext();
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
    }

    @Override
    protected String setTag() {
        return "addup_slience";
    }

    @Override
    protected String setTitle() {
        return "累计分钟零换手";
    }
}
