/*
 * Lists FundFlow records in FundDetailAdapter's child layout, labelling each row as money in or
 * out by the sign of occur_balance. A positive amount gets lm_bank_import, a "+" prefix and red.
 * Zero or negative gets lm_bank_output and blue, and both the label and the balance take that
 * colour.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.modle.user.FundFlow;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;

import java.util.List;

public class FundFlowAdapter extends BaseQuickAdapter {

    public FundFlowAdapter(@Nullable List data) {
        super(R.layout.lm_item_fund_detail_child, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Every item must be a FundFlow; any other type fails this cast.
        bindFundFlow(helper, (FundFlow) o);
    }


    protected void bindFundFlow(BaseViewHolder helper, FundFlow fundFlow) {

        String balance = fundFlow.getOccur_balance();
        // "500" parses as positive and shows "+500" under the import label; "0" counts as
        // outgoing.
        double value = NumberFormatUtils.parseDoubleSafe(balance);
        boolean rightUp = (value > 0);

        int textColor = mContext.getResources().getColor(
                rightUp ? R.color.trade_red : R.color.lm_trade_blue);
        String opt = rightUp ? mContext.getString(R.string.lm_bank_import)
                : mContext.getString(R.string.lm_bank_output);

        // The balance is shown as received, with no decimal formatting, and business_date is read
        // as HHmmss and shown as HH:mm:ss.
        helper.setText(R.id.tvStockName, opt)
                .setText(R.id.tvBalance, (rightUp ? "+" : "") + fundFlow.getOccur_balance())
                .setText(R.id.tvTime, DateUtils.reformatDate(fundFlow.getBusiness_date(),
                        "HHmmss", "HH:mm:ss"))
                .setTextColor(R.id.tvBalance, textColor)
                .setTextColor(R.id.tvStockName, textColor);

    }

}
