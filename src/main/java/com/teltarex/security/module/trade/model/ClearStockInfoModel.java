/*
 * A holder for a response, with getters only. info is the summary of a cleared position and
 * data_list holds its deals. Amounts, prices and income are kept as strings, as sent.
 */
package com.teltarex.security.module.trade.model;

import java.util.List;

/**
 * One cleared position (clean-stock-detail): its summary (info) and the deals that built and
 * closed it (data_list).
 */
public class ClearStockInfoModel {

    private InfoBean info;
    /**
     * Holds one entry per deal and stays null when the response has none.
     */
    private List<DataListBean> data_list;

    public InfoBean getInfo() {
        return info;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    /**
     * The summary line of the cleared position: code, name, income and its rate, days held, and
     * the totals bought, sold and paid in fees.
     */
    public static class InfoBean {

        private String stock_code;
        private String stock_name;
        private String income;
        private String income_rate;
        /**
         * The only numeric field here; it is 0 when the response leaves it out.
         */
        private int hold_days;
        private String total_buy;
        private String total_sell;
        private String total_fee;

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getIncome() {
            return income;
        }

        public String getIncome_rate() {
            return income_rate;
        }

        public int getHold_days() {
            return hold_days;
        }

        public String getTotal_buy() {
            return total_buy;
        }

        public String getTotal_sell() {
            return total_sell;
        }

        public String getTotal_fee() {
            return total_fee;
        }
    }

    /**
     * One deal: side (entrust_bs 1 buy), price, amount, money, date (yyyyMMdd...) and its income.
     */
    public static class DataListBean {

        /**
         * A string, so the side is compared by text rather than by number.
         */
        private String entrust_bs;
        private String business_price;
        private String business_amount;
        /**
         * The money value of the deal, next to its price and amount.
         */
        private String business_balance;
        private String business_time;
        /**
         * The income of this deal, separate from the position's total income in InfoBean.
         */
        private String income;

        public String getEntrust_bs() {
            return entrust_bs;
        }

        public String getBusiness_price() {
            return business_price;
        }

        public String getBusiness_amount() {
            return business_amount;
        }

        public String getBusiness_balance() {
            return business_balance;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getIncome() {
            return income;
        }
    }
}
