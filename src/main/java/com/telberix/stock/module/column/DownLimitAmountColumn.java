/*
 * Shows the full-day cumulative order amount at the limit-down price, passed through
 * StockFormatUtils.formatText, in the lm_text_color theme colour.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跌停板价格累计
 */
public final class DownLimitAmountColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        // The embedded newline splits the header into two lines: the limit-down cumulative label
        // and the full-day order amount.
        return "跌停板价格累计\n委托金额（全天）";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "down_price";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String ret = getString(jsonElement);
        // The raw string goes to formatText as is, so no numeric parsing happens in this class.
        textView.setText(StockFormatUtils.formatText(ret));

        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }
}
