/*
 * Shows the up_total_trade_price field through StockFormatUtils.formatText and paints it in the
 * theme's lm_text_color. It works like the other limit-up count and amount columns.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;

//涨停板价格成交总金额
public final class UpTotalTradePriceColumn extends BaseTableItem {
    @Override
    protected String setTag() {
       return "up_total_trade_price";
    }

    @Override
    protected String setTitle() {
        return "涨停板价格\n成交总金额";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        Context mContext = textView.getContext();
        // Formatting runs on the string form of the field. The colour set next is fixed and does
        // not depend on the amount.
        textView.setText(StockFormatUtils.formatText(getString(jsonElement)));
        textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.lm_text_color));
    }
}
