/*
 * Read-only record of one IPO application, Serializable so it can be passed whole. Amounts,
 * quantities, rates, dates and status codes are all Strings for the caller to parse. Only
 * lm_stop_apply is a primitive and reads false when absent.
 */
package com.teltarex.security.modle.trade;

/**
 * One IPO application: the stock, shares and money applied for (and how much of it financed),
 * its status (status_check A accepted; status 3/4 allotted) and the dates of the offering.
 */
public class IpoDetail implements java.io.Serializable {

    /**
     * No equals or hashCode is defined, so two records of the same application are distinct
     * objects.
     */
    private String stock_code;
    private String stock_namegb;
    private String hq_type_code;
    private String fund_account;
    /**
     * status and status_check are separate text codes and must be compared as strings such as "3",
     * "4" or "A".
     */
    private String status;
    private String status_check;
    private String quantity_apply;
    private String apply_amount;
    private String deposit_amount;
    /**
     * Each amount is its own string and the class derives nothing, so any total or difference,
     * such as apply_amount minus lm_financing_amount, is the caller's to compute.
     */
    private String lm_financing_amount;
    private String final_amount;
    private String quantity_allotted;
    private String lm_offering_price;
    private String lm_hand_win_rate;
    private String lm_over_subscribed_multiple;
    private String lm_steady_hand;
    private String close_date;
    private String deposit_date;
    private String internet_cutofftime;
    private String trading_date;
    /**
     * These are kept as sent. Comparing them with close_date or internet_cutofftime needs parsing,
     * because no date type is used here.
     */
    private String curr_date;
    private String curr_time;
    private boolean lm_stop_apply;

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public String getFund_account() {
        return fund_account;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_check() {
        return status_check;
    }

    public String getQuantity_apply() {
        return quantity_apply;
    }

    public String getApply_amount() {
        return apply_amount;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public String getLm_financing_amount() {
        return lm_financing_amount;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public String getQuantity_allotted() {
        return quantity_allotted;
    }

    public String getLm_offering_price() {
        return lm_offering_price;
    }

    public String getLm_hand_win_rate() {
        return lm_hand_win_rate;
    }

    public String getLm_over_subscribed_multiple() {
        return lm_over_subscribed_multiple;
    }

    public String getLm_steady_hand() {
        return lm_steady_hand;
    }

    public String getClose_date() {
        return close_date;
    }

    public String getDeposit_date() {
        return deposit_date;
    }

    public String getInternet_cutofftime() {
        return internet_cutofftime;
    }

    public String getTrading_date() {
        return trading_date;
    }

    public String getCurr_date() {
        return curr_date;
    }

    public String getCurr_time() {
        return curr_time;
    }

    public boolean getLm_stop_apply() {
        return lm_stop_apply;
    }
}
