package com.teltarex.security.modle.trade;

/**
 * The day's trading result of one market for the income share picture.
 */
public class IncomeSharedBean {

    private String daily_income;
    private String income_balance;
    private String trade_amount;
    private String trade_count;

    public String getDaily_income() {
        return daily_income;
    }

    public String getIncome_balance() {
        return income_balance;
    }

    public String getTrade_amount() {
        return trade_amount;
    }

    public String getTrade_count() {
        return trade_count;
    }
}
