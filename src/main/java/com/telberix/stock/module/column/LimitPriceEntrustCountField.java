/*
 * Shows the count of new orders placed at the limit-up price. The cell element is read as a string
 * and shown as-is, with no number formatting, in the theme's lm_text_color.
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

/***
 * 涨停板价格委托新增总笔数
 */
public final class LimitPriceEntrustCountField extends BaseTableItem {

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String mValue = getString(jsonElement);
        textView.setText(mValue);
        // The color comes from a theme attribute resolved through the view's context, so it
        // follows the theme that is active.
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTitle() {
        // The embedded newline splits this header title over two lines.
        return "涨停板价格委托\n新增总笔数";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "up_add_count";
    }
}
