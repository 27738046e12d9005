package com.teltarex.security.module.trade.apiaccount.model;

/**
 * The API account's income of one day (date as yyyyMMdd).
 */
public class InComeDetails {

    private String date;
    private String income;

    public String getDate() {
        return date;
    }

    public String getIncome() {
        return income;
    }
}
