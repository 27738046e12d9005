/*
 * Binds the trades behind one cleared position (ClearStockInfoModel.DataListBean): direction,
 * price, amount, balance, date and profit. Numbers are shown through NumberFormatUtils formatters.
 * The date is rebuilt from a compact string, and profit is shown and coloured only when it is
 * non-zero.
 */
package com.teltarex.security.module.trade.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.model.ClearStockInfoModel;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class ClearStockInfoAdapter extends BaseQuickAdapter {


    public ClearStockInfoAdapter(List data) {
        super(R.layout.lm_item_clear_stock_info, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Every item must be a DataListBean; any other type fails this cast.
        bindStockInfo(helper, (ClearStockInfoModel.DataListBean) o);
    }

    protected void bindStockInfo(BaseViewHolder holder, ClearStockInfoModel.DataListBean model) {
        // entrust_bs equal to "1" shows lm_buy, and any other value shows lm_sell. Price uses
        // three decimals, amount an integer and balance two decimals.
        holder.setText(R.id.tvOperate, StringUtils.equals(model.getEntrust_bs(), String.valueOf(1))
                        ? mContext.getString(R.string.lm_buy) : mContext.getString(R.string.lm_sell))
                .setText(R.id.tvPrice, NumberFormatUtils.formatStringThreeDecimals(model.getBusiness_price()))
                .setText(R.id.tvAmount, NumberFormatUtils.formatStringInteger(model.getBusiness_amount()))
                .setText(R.id.tvBalance, NumberFormatUtils.formatStringTwoDecimals(model.getBusiness_balance()));

        //交易日期
        String date = model.getBusiness_time();
        // Only the first eight characters are used, split into four, two and two and joined with
        // dashes. Shorter strings skip the date update.
        if (StringUtils.length(date) >= 8) {

            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            String day = date.substring(6, 8);

            holder.setText(R.id.tvDate, year + "-" + month + "-" + day);
        }

        //收益
        double profit = com.teltarex.security.utils.StringUtils.parseDoubleSafe(model.getIncome());

        // A positive profit is red and a negative one blue, both to two decimals; a zero profit
        // shows empty text in dark grey.
        if (profit > 0) {
            holder.setText(R.id.tvProfit, NumberFormatUtils.formatTwoDecimals(profit));
            holder.setTextColor(R.id.tvProfit, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
        } else if (profit < 0) {
            holder.setText(R.id.tvProfit, NumberFormatUtils.formatTwoDecimals(profit));
            holder.setTextColor(R.id.tvProfit, mContext.getResources().getColor(R.color.lm_trade_blue));
        } else {
            holder.setText(R.id.tvProfit, "");
            holder.setTextColor(R.id.tvProfit, mContext.getResources().getColor(R.color.lm_trade_323232));

        }
    }

}
