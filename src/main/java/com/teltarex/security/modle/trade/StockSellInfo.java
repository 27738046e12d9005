/*
 * Groups the exchange type, holding amount, fund totals, entrust price, exchange rate and
 * is_anpan_trade_time flag. Every field has only a getter.
 */
package com.teltarex.security.modle.trade;

import com.teltarex.security.module.trade.model.ExchangeRate;

public class StockSellInfo {
    ExchType exch_type;
    StockAmount stock_amount;
    /**
     * The unqualified name resolves to a same-package top-level FundTotal, not the inner
     * StockHoldingInfoPositionWarp.FundTotal.
     */
    FundTotal fund_total;
    EntrustPrice entrust_price;
    ExchangeRate exchange_rate;
    boolean is_anpan_trade_time;

    public ExchType getExch_type() {
        return exch_type;
    }

    public StockAmount getStock_amount() {
        return stock_amount;
    }

    public FundTotal getFund_total() {
        return fund_total;
    }

    public EntrustPrice getEntrust_price() {
        return entrust_price;
    }

    public ExchangeRate getExchange_rate() {
        return exchange_rate;
    }

    public boolean isIs_anpan_trade_time() {
        return is_anpan_trade_time;
    }
}
