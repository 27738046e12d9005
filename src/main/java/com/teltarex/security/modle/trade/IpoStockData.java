/*
 * Gathers one IPO's details and the switches that govern applying. Descriptive values, dates, fees
 * and rates are Strings, and the four flags are primitive booleans that read false when absent.
 * Only stock_code and stock_namegb can be set, so an instance made locally names the stock and
 * leaves the rest null.
 */
package com.teltarex.security.modle.trade;

import java.util.List;

/**
 * The IPO itself: the stock, its industry, sponsor and underwriter, the subscription period, fees,
 * and the financing it allows.
 */
public class IpoStockData {

    private String stock_code;
    private String stock_namegb;
    private String lm_industry;
    private String lm_ipo_sponsor;
    private String lm_ipo_underwriter;
    private String lm_market_value;
    private String lm_green_shoe;
    private String datebegins_sf;
    private String dateends_sf;
    private String handling_charge;
    private String handling_charge_word;
    private String financing_handling_charge;
    private String financing_days;
    /**
     * These rates and days are text, so any interest figure built from them is computed by the
     * caller after parsing.
     */
    private String annual_interest_rate;
    private String mult_financing_alert_msg;
    /**
     * lm_apply, user_can_financing, api_can_apply and is_stock_sp_ipo_financing are separate
     * flags; the class does not combine them, so the caller decides whether applying or financing
     * is allowed.
     */
    private boolean lm_apply;
    private boolean user_can_financing;
    private boolean api_can_apply;
    private boolean is_stock_sp_ipo_financing;
    /**
     * This list has no default, so it is null, not empty, when not filled; check it before
     * iterating.
     */
    private List<String> custom_ipo_intrates;

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public void setStock_namegb(String stock_namegb) {
        this.stock_namegb = stock_namegb;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getLm_industry() {
        return lm_industry;
    }

    public String getLm_ipo_sponsor() {
        return lm_ipo_sponsor;
    }

    public String getLm_ipo_underwriter() {
        return lm_ipo_underwriter;
    }

    public String getLm_market_value() {
        return lm_market_value;
    }

    public String getLm_green_shoe() {
        return lm_green_shoe;
    }

    public String getDatebegins_sf() {
        return datebegins_sf;
    }

    public String getDateends_sf() {
        return dateends_sf;
    }

    public String getHandling_charge() {
        return handling_charge;
    }

    public String getHandling_charge_word() {
        return handling_charge_word;
    }

    public String getFinancing_handling_charge() {
        return financing_handling_charge;
    }

    public String getFinancing_days() {
        return financing_days;
    }

    public String getAnnual_interest_rate() {
        return annual_interest_rate;
    }

    public String getMult_financing_alert_msg() {
        return mult_financing_alert_msg;
    }

    public boolean getLm_apply() {
        return lm_apply;
    }

    public boolean getUser_can_financing() {
        return user_can_financing;
    }

    public boolean getApi_can_apply() {
        return api_can_apply;
    }

    public boolean is_stock_sp_ipo_financing() {
        return is_stock_sp_ipo_financing;
    }

    public List<String> getCustom_ipo_intrates() {
        return custom_ipo_intrates;
    }
}
