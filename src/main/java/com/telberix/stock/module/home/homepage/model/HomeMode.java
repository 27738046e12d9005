/*
 * Gson-built home page model bundling a date string, a Fundflow section, a list of IndexsReal
 * quotes and a KOTTime value. Fundflow holds index entries as Stock and block entries as
 * StockInflow. Every list getter here returns a new empty list when its field is null but does not
 * store it. Callers can iterate without null checks but must use the setters to keep changes.
 * Fields are mapped by name, so JSON keys must match them.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.quotation.model.stock.KOTTime;

import java.util.ArrayList;
import java.util.List;

public class HomeMode extends TableBase {
    String dateString;
    Fundflow fundflow;

    List<IndexsReal> indexsReal;

    KOTTime basicSS;

    /**
     * Builds a fresh Gson per call; a JSON key that matches no field is ignored, and the field
     * stays at its default.
     */
    public static HomeMode getHomeMode(JsonElement element) {
        return new Gson().fromJson(element, HomeMode.class);
    }

    public Fundflow getFundflow() {
        return fundflow;
    }

    public void setFundflow(Fundflow fundflow) {
        this.fundflow = fundflow;
    }

    public KOTTime getBasicSS() {
        return basicSS;
    }

    public void setBasicSS(KOTTime basicSS) {
        this.basicSS = basicSS;
    }

    public List<IndexsReal> getIndexsReal() {
        // The substituted list is discarded after the call, so adding to it changes nothing; call
        // setIndexsReal to attach a list.
        if (indexsReal == null)
        {
            return new ArrayList<>();
        }
        return indexsReal;
    }

    public void setIndexsReal(List<IndexsReal> indexsReal) {
        this.indexsReal = indexsReal;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /**
     * Either list may be missing from the JSON, and its getter then returns a throwaway empty
     * list, as in the outer class.
     */
    public static class Fundflow {
        List<Stock> index;
        List<StockInflow> blocks;

        public List<Stock> getIndex() {
            if (index == null) {
                return new ArrayList<>();
            }
            return index;
        }

        public void setIndex(List<Stock> index) {
            this.index = index;
        }

        public List<StockInflow> getBlocks() {
            if (blocks == null) {
                return new ArrayList<>();
            }
            return blocks;
        }

    }

    /**
     * Per-item fund-flow record with long inflow amounts and float rates and prices; absent keys
     * leave each field at 0 or null.
     */
    public static class Stock {
        long inflow;
        String stock_code;
        float px_change_rate;
        String finance_mic;
        float last_px;

        String stock_name;
        float amplitude;
        float turnover_ratio;

        /**
         * The timed inflow values have getters only, unlike inflow3Day and inflow5Day, so only the
         * JSON can fill them.
         */
        long inflow5Min;
        long inflow15Min;
        long inflow30Min;
        long inflow60Min;

        float ddx;
        float ddy;
        long inflow3Day;
        long inflow5Day;

        /**
         * inflowRange and days_count are likewise read-only outside deserialization.
         */
        long inflowRange;
        int days_count;



        public String getFinance_mic() {
            return finance_mic;
        }

        public void setFinance_mic(String finance_mic) {
            this.finance_mic = finance_mic;
        }

        public long getInflowRange() {
            return inflowRange;
        }


        public long getInflow5Min() {
            return inflow5Min;
        }

        public long getInflow15Min() {
            return inflow15Min;
        }

        public long getInflow30Min() {
            return inflow30Min;
        }

        public long getInflow60Min() {
            return inflow60Min;
        }

        public float getDdx() {
            return ddx;
        }

        public void setDdx(float ddx) {
            this.ddx = ddx;
        }

        public float getDdy() {
            return ddy;
        }

        public void setDdy(float ddy) {
            this.ddy = ddy;
        }

        public long getInflow3Day() {
            return inflow3Day;
        }

        public void setInflow3Day(long inflow3Day) {
            this.inflow3Day = inflow3Day;
        }

        public long getInflow5Day() {
            return inflow5Day;
        }

        public void setInflow5Day(long inflow5Day) {
            this.inflow5Day = inflow5Day;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public long getInflow() {
            return inflow;
        }

        public void setInflow(long inflow) {
            this.inflow = inflow;
        }

        public float getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(float px_change_rate) {
            this.px_change_rate = px_change_rate;
        }

        public float getLast_px() {
            return last_px;
        }

        public void setLast_px(float last_px) {
            this.last_px = last_px;
        }

        public String getStock_name() {
            return stock_name;
        }

        public float getAmplitude() {
            return amplitude;
        }

        public void setAmplitude(float amplitude) {
            this.amplitude = amplitude;
        }

        public float getTurnover_ratio() {
            return turnover_ratio;
        }

        public void setTurnover_ratio(float turnover_ratio) {
            this.turnover_ratio = turnover_ratio;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public int getDays_count() {
            return days_count;
        }
    }

    /**
     * Per-index quote with code, name, timestamp, prices and lot size; every field has a getter
     * and a setter.
     */
    public static class IndexsReal {
        private String prod_code;
        private long data_timestamp;
        private long shares_per_hand;
        private String prod_name;
        private float last_px;
        private float px_change_rate;
        private float px_change;

        public String getProd_code() {
            return prod_code;
        }

        public void setProd_code(String prod_code) {
            this.prod_code = prod_code;
        }


        /**
         * Returned as the raw long from the JSON, with no unit conversion here.
         */
        public long getData_timestamp() {
            return data_timestamp;
        }

        public void setData_timestamp(long data_timestamp) {
            this.data_timestamp = data_timestamp;
        }

        // falls back to 100 shares per hand when the value is missing
        public long getShares_per_hand() {
            // A stored 0, whether from the JSON or from setShares_per_hand(0), reads as 100; a
            // stored 200 reads as 200, and a negative value passes through unchanged.
            if (shares_per_hand == 0)
            {
                return 100;
            }
            return shares_per_hand;
        }

        public void setShares_per_hand(long shares_per_hand) {
            this.shares_per_hand = shares_per_hand;
        }

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public float getLast_px() {
            return last_px;
        }

        public void setLast_px(float last_px) {
            this.last_px = last_px;
        }

        public float getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(float px_change_rate) {
            this.px_change_rate = px_change_rate;
        }

        /**
         * px_change and px_change_rate are separate stored values; neither is computed from
         * last_px in this class.
         */
        public float getPx_change() {
            return px_change;
        }

        public void setPx_change(float px_change) {
            this.px_change = px_change;
        }
    }
}
