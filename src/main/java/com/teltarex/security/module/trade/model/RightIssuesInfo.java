package com.teltarex.security.module.trade.model;

/**
 * A rights issue being traded: its name, last trading day and the trading days left.
 */
public class RightIssuesInfo {

    private String stock_name;
    private String end_date;
    private String leftTradeDay;

    public String getStock_name() {
        return stock_name;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLeftTradeDay() {
        return leftTradeDay;
    }
}
