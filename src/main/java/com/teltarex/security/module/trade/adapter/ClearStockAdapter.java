/*
 * Lists cleared-position records (ClearStockModel.DateListBean) in a single layout, with name,
 * clear date, hold days, income and income rate. Income and rate are each parsed with
 * parseDoubleSafe and coloured by sign. Tapping a row opens ClearStockInfoFragment inside
 * ContainerActivity, passing the record's id under the key "id".
 */
package com.teltarex.security.module.trade.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.model.ClearStockModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.query.ClearStockInfoFragment;
import com.teltarex.security.utils.StringUtils;
import com.torvalio.lib.util.NumberFormatUtils;

import java.util.List;

public class ClearStockAdapter extends BaseQuickAdapter {


    public ClearStockAdapter(List data) {
        super(R.layout.lm_item_clear_stock, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Every item must be a DateListBean; any other type fails this cast.
        bindClearStock(helper, (ClearStockModel.DateListBean) o);
    }

    protected void bindClearStock(BaseViewHolder helper, ClearStockModel.DateListBean model) {
        String income = model.getIncome();
        String income_rate = model.getIncome_rate();
        // Kept final so the click listener can capture it; each bind installs a new listener
        // carrying the current row's id.
        final String id = model.getId();
        // Appending "" turns hold days into text whatever its type; income is shown to two
        // decimals and the rate through formatStringPercentWithInt.
        helper.setText(R.id.tv_stock_name, model.getStock_name())
                .setText(R.id.tv_date, model.getClean_date())
                .setText(R.id.tv_hold_days, model.getHold_days()+"")
                .setText(R.id.tv_income, NumberFormatUtils.formatStringTwoDecimals(income))
                .setText(R.id.tv_income_rate, NumberFormatUtils.formatStringPercentWithInt(income_rate));

        //收益
        double d1 = StringUtils.parseDoubleSafe(income);
        // Income above zero is red, below zero blue, and exactly zero dark grey; "-12.5" gives
        // blue.
        if (d1 > 0) {
            helper.setTextColor(R.id.tv_income, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
        } else if (d1 < 0) {
            helper.setTextColor(R.id.tv_income, mContext.getResources().getColor(R.color.lm_trade_blue));
        } else {
            helper.setTextColor(R.id.tv_income, mContext.getResources().getColor(R.color.lm_trade_323232));
        }
        //收益率
        double d2 = StringUtils.parseDoubleSafe(income_rate);
        // The rate is coloured by the same sign rule as income, with the same three colours.
        if (d2 > 0) {
            helper.setTextColor(R.id.tv_income_rate, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
        } else if (d2 < 0) {
            helper.setTextColor(R.id.tv_income_rate, mContext.getResources().getColor(R.color.lm_trade_blue));
        } else {
            helper.setTextColor(R.id.tv_income_rate, mContext.getResources().getColor(R.color.lm_trade_323232));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // mContext is cast to Activity, so this list must be shown from an Activity
                // context.
                ContainerActivity.launchFragment((Activity) mContext, ClearStockInfoFragment.class, bundle);
            }
        });
    }

}
