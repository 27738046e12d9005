/*
 * Table column for "last_px_h" that shows the cell float in the theme attribute colour
 * text_color_red, whether it is positive, negative or zero.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 自定义参数： 港股人民币价格
 */
public final class LastPxHParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float f = getFloat(jsonElement);
        // Concatenating with "" uses Java's default float text, so 8.25f shows as "8.25" and 7f
        // shows as "7.0", with no rounding to a fixed number of decimals.
        textView.setText("" + f);
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
    }

    @Override
    protected String setTag() {
        return "last_px_h";
    }

    @Override
    protected String setTitle() {
        return "港股人民币价格";
    }
}
