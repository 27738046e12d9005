package com.teltarex.security.module.trade.model.stock;

import java.util.ArrayList;

/**
 * The day's money in the warrants (rw) and bull/bear contracts of a stock, today and yesterday,
 * one entry per minute of min_time_list (HHmm); the lists are extended as minutes arrive.
 */
public class HKWarrantData {

    private ArrayList<String> min_time_list;
    private ArrayList<Long> rw_today_balance;
    private ArrayList<Long> rw_yesterday_balance;
    private ArrayList<Long> bull_today_rw_balance;
    private ArrayList<Long> bull_yesterday_rw_balance;
    private ArrayList<Long> bear_today_rw_balance;
    private ArrayList<Long> bear_yesterday_rw_balance;

    public ArrayList<String> getMin_time_list() {
        return min_time_list;
    }

    public ArrayList<Long> getRw_today_balance() {
        return rw_today_balance;
    }

    public ArrayList<Long> getRw_yesterday_balance() {
        return rw_yesterday_balance;
    }

    public ArrayList<Long> getBull_today_rw_balance() {
        return bull_today_rw_balance;
    }

    public ArrayList<Long> getBull_yesterday_rw_balance() {
        return bull_yesterday_rw_balance;
    }

    public ArrayList<Long> getBear_today_rw_balance() {
        return bear_today_rw_balance;
    }

    public ArrayList<Long> getBear_yesterday_rw_balance() {
        return bear_yesterday_rw_balance;
    }
}
