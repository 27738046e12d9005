package com.teltarex.security.module.trade.view;

/**
 * TabActivity's sell tab: the trade container holding TradeSellFragment.
 */
public class TradeWarpSellFragment extends TradeWarpFragment {

    public TradeWarpSellFragment() {
        tradeType = String.valueOf(2);
    }
}
