/*
 * Read-only record of one order with no setters. Every value except special_marker is text, so the
 * caller parses prices, amounts, dates and codes.
 */
package com.teltarex.security.modle.trade;

/**
 * One order (entrust): side (entrust_bs 1 buy, 2 sell), status, prices and amounts as text.
 */
public class EntrustInfo {

    private String stock_code;
    private String stock_namegb;
    private String finance_mic;
    private String hq_type_code;
    /**
     * As a String, entrust_bs must be compared with "1" or "2", not with ints.
     */
    private String entrust_bs;
    private String entrust_status;
    private String entrust_prop;
    private String entrust_price;
    private String entrust_amount;
    private String business_price;
    private String business_amount;
    private String init_date;
    private String entrust_time;
    private String session_type;
    /**
     * A primitive long, so an absent value reads 0 rather than null, unlike the String fields.
     */
    private long special_marker;

    public long getSpecial_marker() {
        return special_marker;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public String getEntrust_bs() {
        return entrust_bs;
    }

    public String getEntrust_status() {
        return entrust_status;
    }

    public String getEntrust_prop() {
        return entrust_prop;
    }

    public String getEntrust_price() {
        return entrust_price;
    }

    public String getEntrust_amount() {
        return entrust_amount;
    }

    public String getBusiness_price() {
        return business_price;
    }

    public String getBusiness_amount() {
        return business_amount;
    }

    public String getInit_date() {
        return init_date;
    }

    public String getEntrust_time() {
        return entrust_time;
    }

    public String getSession_type() {
        return session_type;
    }
}
