package com.teltarex.security.module.trade.view;

/**
 * TabActivity's buy tab: the trade container holding TradeBuyV2Fragment.
 */
public class TradeWarpBuyFragment extends TradeWarpFragment {
}
