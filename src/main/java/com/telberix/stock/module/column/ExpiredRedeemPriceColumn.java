/*
 * Shows the redemption price at expiry (到期赎回价) under the tag expired_redeem_price. The value is
 * read as a double and passed through StockFormatUtils.formatTwoDecimals. It overrides isEnable to
 * return true, and it does not touch the text color.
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
 * 到期赎回价
 *
 *
 */
public final class ExpiredRedeemPriceColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        // getDouble is used rather than getFloat so the price keeps double precision until it is
        // formatted to two decimals.
        textView.setText(StockFormatUtils.formatTwoDecimals(getDouble(jsonElement)));
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    protected @NotNull
    String setTag() {
        return "expired_redeem_price";
    }

    @Override
    protected @NotNull
    String setTitle() {
        return "到期赎回价";
    }

}
