package com.teltarex.security.config;

/**
 * The order being prepared, shared by the screens that lead to the buy and sell forms and the
 * forms themselves: the stock (code, name, quote type, market), the fund account, a price and
 * amount carried over (amending an order), its session, the order-book depth shown
 * (bs_position "1", "5" or "10"), the quote level chosen (orderType) and whether the chart is
 * unfolded (confirmed).
 */
public class TradeOrder {

    private static final TradeOrder instance = new TradeOrder();

    private String stockCode;
    private String stockName;
    private String hqTypeCode;
    private String finance_mic;
    private String fund_account;
    private String entrust_amount;
    private String entrust_price;
    private String session_type;
    private String bs_position = "5";
    private String orderType = "5";
    private boolean confirmed;

    public static TradeOrder getInstance() {
        return instance;
    }

    /**
     * Chooses a stock to trade; no price or amount is carried over.
     */
    public void setStockInfo(String stockCode, String stockName, String hqTypeCode, String finance_mic) {
        setOrderDetails(stockCode, stockName, hqTypeCode, null, null, finance_mic, null);
    }

    /**
     * Chooses a stock to trade from one fund account's holding, with the amount to start from.
     */
    public void setFundInfo(String stockCode, String stockName, String hqTypeCode, String finance_mic,
                            String entrust_amount, String fund_account) {
        setOrderDetails(stockCode, stockName, hqTypeCode, entrust_amount, null, finance_mic, null);
        this.fund_account = fund_account;
    }

    /**
     * Chooses a stock with the amount, price and session of an order to amend.
     */
    public void setOrderDetails(String stockCode, String stockName, String hqTypeCode, String entrust_amount,
                                String entrust_price, String finance_mic, String session_type) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.hqTypeCode = hqTypeCode;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.finance_mic = finance_mic;
        this.session_type = session_type;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getHqTypeCode() {
        return hqTypeCode;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getFund_account() {
        return fund_account;
    }

    public void setFund_account(String fund_account) {
        this.fund_account = fund_account;
    }

    public String getEntrust_amount() {
        return entrust_amount;
    }

    public String getEntrust_price() {
        return entrust_price;
    }

    public String getBs_position() {
        return bs_position;
    }

    public void setBs_position(String bs_position) {
        this.bs_position = bs_position;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
