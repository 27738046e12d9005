/*
 * Carries a list of closed-position records and an is_last flag; the nested DateListBean holds one
 * record's name, code, id, close date, hold days, income and income rate, all as plain get/set
 * pairs with no checks.
 */
package com.teltarex.security.module.trade.model;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ClearStockModel {

    /**
     * Defaults to false until setIs_last is called.
     */
    private boolean is_last;
    private List<DateListBean> date_list;

    public boolean isIs_last() {
        return is_last;
    }

    public void setIs_last(boolean is_last) {
        this.is_last = is_last;
    }

    public List<DateListBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<DateListBean> date_list) {
        this.date_list = date_list;
    }

    /**
     * Static nested class, so instances need no outer ClearStockModel; income and income_rate are
     * Strings kept as delivered, and only hold_days is numeric, defaulting to 0.
     */
    public static class DateListBean {

        private String income_rate;
        private int hold_days;
        private String clean_date;
        private String stock_name;
        private String stock_code;
        private String id;
        private String income;

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getClean_date() {
            return clean_date;
        }

        public void setClean_date(String clean_date) {
            this.clean_date = clean_date;
        }

        public String getIncome_rate() {
            return income_rate;
        }

        public void setIncome_rate(String income_rate) {
            this.income_rate = income_rate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getHold_days() {
            return hold_days;
        }

        public void setHold_days(int hold_days) {
            this.hold_days = hold_days;
        }
    }
}
