/*
 * Table column for the highest total market value at issue. It runs the raw string through
 * StockFieldUtils.formatNumeric, or shows a placeholder string resource when there is nothing to
 * format.
 */
package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.StockFieldUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketValueRangeParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTitle() {
        return "发行最高总市值";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "market_value_range";
    }

    @Override
    public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
        if(textView == null) return;
        String data = getString(jsonElement);
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case shows
        // the lm_gang resource instead of being formatted.
        if (TextUtils.isEmpty(data)) {
            textView.setText(textView.getContext().getString(R.string.lm_gang));
        } else {
            textView.setText(StockFieldUtils.formatNumeric(data));
        }
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

}
