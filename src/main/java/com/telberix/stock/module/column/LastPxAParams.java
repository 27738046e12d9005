/*
 * Table column for "last_px_a" that shows the cell float in the theme attribute colour
 * text_color_red, regardless of its sign.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 自定义参数：A股人民币价格
 */
public final class LastPxAParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float f = getFloat(jsonElement);
        // Plain string concatenation gives Java's default float text with no fixed decimals, so
        // 12.5f shows as "12.5" and zero shows as "0.0".
        textView.setText("" + f);
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
    }

    @Override
    protected String setTag() {
        return "last_px_a";
    }

    @Override
    protected String setTitle() {
        return "A股人民币价格";
    }
}
