package com.teltarex.security.modle.trade;

/**
 * There are no setters, so fields stay at their defaults unless written directly.
 */
public class StockAmount {
    private String fund_account;//资金账号	string
    private String stock_name;//证券名称	string
    private String money_type;//币种	string	详情查看 字典-币种说明
    private String stock_code;//证券代码	string
    private String exchange_type;//交易市场	string	详情查看 字典-交易所说明
    /**
     * Kept as a long, unlike the String enable_amount in StockHoldingInfo; reads 0 when never set.
     */
    private long enable_amount;//可用余额	string	可用持仓

    public String getFund_account() {
        return fund_account;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getMoney_type() {
        return money_type;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public long getEnable_amount() {
        return enable_amount;
    }
}
