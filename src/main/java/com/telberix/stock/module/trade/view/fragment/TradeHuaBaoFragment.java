/*
 * Names the broker whose title TradeDealWebFragment looks up in the server's broker list.
 */
package com.telberix.stock.module.trade.view.fragment;

import com.telberix.stock.R;

/**
 * 华宝证券 trading page.
 */
public class TradeHuaBaoFragment extends TradeDealWebFragment {
    @Override
    protected int getBrokerName() {
        return R.string.trade_huabao;
    }
}
