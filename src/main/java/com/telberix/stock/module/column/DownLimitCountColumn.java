/*
 * Shows the full-day count of orders at the limit-down price as the element's raw string, in the
 * lm_text_color theme colour.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跌停板价格累计
 */
public final class DownLimitCountColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        // The header has two lines like the amount column, but its second line names the order
        // count instead of the amount.
        return "跌停板价格累计\n委托笔数（全天）";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "down_count";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String ret = getString(jsonElement);
        // Unlike the amount column, no formatter is applied, so the value appears exactly as the
        // field's string.
        textView.setText(ret);

        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }
}
