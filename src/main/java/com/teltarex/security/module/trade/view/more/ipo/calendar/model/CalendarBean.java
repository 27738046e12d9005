/*
 * Holds the values of one IPO calendar entry in snake_case fields and exposes each through a
 * getter. The class declares no setters and no constructor, so it never changes a field itself.
 */
package com.teltarex.security.module.trade.view.more.ipo.calendar.model;

/**
 * One IPO calendar entry: kind 0/1 subscription, 2 allotment, 3 listing; whether it is applied
 * for or can be, and the day it falls on.
 */
public class CalendarBean {

    private int kind;
    private boolean is_apply;
    private boolean can_apply;
    private boolean lm_trade_status;
    private String stock_code;
    private String stock_name;
    private String finance_mic;
    private String hq_type_code;
    private String title;
    private String description;
    private String date_desc;
    /**
     * special_marker is a long; RationResultStockFragment reads a row field of the same name with
     * getLong into a StockItem tag.
     */
    private long special_marker;

    public int getKind() {
        return kind;
    }

    /**
     * The is_apply flag is read through is_apply(), not a get-prefixed name as can_apply and
     * lm_trade_status are.
     */
    public boolean is_apply() {
        return is_apply;
    }

    public boolean getCan_apply() {
        return can_apply;
    }

    public boolean getLm_trade_status() {
        return lm_trade_status;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate_desc() {
        return date_desc;
    }

    public long getSpecial_marker() {
        return special_marker;
    }
}
