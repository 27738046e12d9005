/*
 * Shows the min5_large_balance value as a colored percent: setData turns the JSON element into a
 * float and hands that single number to QuoteFormatUtils for both color and text.
 */
package com.telberix.stock.widget.holder.list.special.min5;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 5分钟主力净流入涨速 min5_large_balance
 */
public class Min5LargeBalanceParams extends BaseTableItem {
    @Override
    public void setData(TextView tv, JsonElement element) {
        // No view means no work, and the element is left unread.
        if (tv==null) return;
        Context context = tv.getContext();
        float t = getFloat(element);

        tv.setTextColor(QuoteFormatUtils.getColor(context, t));
        tv.setText(QuoteFormatUtils.getPercent(context, t));
    }

    @Override
    protected String setTag() {
        return "min5_large_balance";
    }

    @Override
    protected String setTitle() {
        return "5分钟主力净流入涨速";
    }
}
