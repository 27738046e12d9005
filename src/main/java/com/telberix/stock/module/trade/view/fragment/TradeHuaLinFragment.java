/*
 * Names the broker whose title TradeDealWebFragment looks up in the server's broker list.
 */
package com.telberix.stock.module.trade.view.fragment;

import com.telberix.stock.R;

/**
 * 华林证券 trading page.
 */
public class TradeHuaLinFragment extends TradeDealWebFragment {
    @Override
    protected int getBrokerName() {
        return R.string.trade_hualin;
    }
}
