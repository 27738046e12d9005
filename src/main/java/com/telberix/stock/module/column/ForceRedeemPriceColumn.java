/*
 * Shows the forced-redemption trigger price (强赎触发价) under the tag force_redeem_price. The value is
 * read as a double and passed through StockFormatUtils.formatTwoDecimals. It overrides isEnable to
 * return true, and it leaves the text color alone.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 强赎触发价
 *
 *
 */
public final class ForceRedeemPriceColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        // A missing value reaches formatTwoDecimals as whatever getDouble returns for it, so this
        // column has no separate dash placeholder.
        textView.setText(StockFormatUtils.formatTwoDecimals(getDouble(jsonElement)));
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    protected @NotNull
    String setTag() {
        return "force_redeem_price";
    }

    @Override
    protected @NotNull
    String setTitle() {
        return "强赎触发价";
    }

}
