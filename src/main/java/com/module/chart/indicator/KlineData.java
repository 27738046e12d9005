/*
 * Gson fills data from the JSON list, and fills each Kline's fields from keys spelled exactly like
 * those fields. The class only reads: it has getters and no setters.
 */
package com.module.chart.indicator;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 字段名称  K线推送: the pushed K-line message of a HK or US stock as JSON, one Kline per candle.
 */
public class KlineData {
    /**
     * With alternate, either key spelling maps to this field; if neither key is present, data
     * stays null, so getData can return null.
     */
    @SerializedName(value = "kline_data", alternate = {"data"})
    private List<Kline> data;

    public List<Kline> getData() {
        return data;
    }

    public static class Kline {
        private String min_time;
        private float open_px;
        private float high_px;
        private float low_px;
        private float close_px;
        /**
         * Volume and turnover are long, so Gson fails to parse a fractional JSON number such as
         * 1.5 for them.
         */
        private long business_amount;
        private long business_balance;
        private float turnover_ratio;

        public String getMin_time() {
            return min_time;
        }

        public float getOpen_px() {
            return open_px;
        }

        public float getHigh_px() {
            return high_px;
        }

        public float getLow_px() {
            return low_px;
        }

        public float getClose_px() {
            return close_px;
        }

        public long getBusiness_amount() {
            return business_amount;
        }

        public long getBusiness_balance() {
            return business_balance;
        }

        public float getTurnover_ratio() {
            return turnover_ratio;
        }
    }
}
