/*
 * Gson-mapped quote for one index together with its trend rows. ChartNewTimeData(IndexFs) copies
 * its price fields into a StockData. Numeric fields read 0 when absent from the JSON.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class IndexFs {
    String prod_code;
    String prod_name;
    float last_px;
    float px_change_rate;
    float px_change;
    float open_px;
    float turnover_ratio;
    /**
     * market_value is a long, while the other price and ratio fields are floats.
     */
    long market_value;
    float high_px;
    float low_px;
    float preclose_px;

    /**
     * ChartNewTimeData(IndexFs) does not copy business_amount or prod_name into StockData, so they
     * are available only from this object.
     */
    long business_amount;

    /**
     * ChartNewTimeData reads this package-private field directly, not through getTrendData(), so
     * it can receive null.
     */
    List<JsonArray> trendData;

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getProd_code() {
        return prod_code;
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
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

    public float getPx_change() {
        return px_change;
    }

    public void setPx_change(float px_change) {
        this.px_change = px_change;
    }

    public float getOpen_px() {
        return open_px;
    }

    public void setOpen_px(float open_px) {
        this.open_px = open_px;
    }

    public long getMarket_value() {
        return market_value;
    }

    public void setMarket_value(long market_value) {
        this.market_value = market_value;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
    }

    public float getHigh_px() {
        return high_px;
    }

    public void setHigh_px(float high_px) {
        this.high_px = high_px;
    }

    public float getLow_px() {
        return low_px;
    }

    public void setLow_px(float low_px) {
        this.low_px = low_px;
    }

    public float getPreclose_px() {
        return preclose_px;
    }

    public void setPreclose_px(float preclose_px) {
        this.preclose_px = preclose_px;
    }

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    /**
     * Substitutes a new empty list for null without storing it, so the field stays null. Code that
     * reads trendData directly, as ChartNewTimeData(IndexFs) does, still sees null.
     */
    public List<JsonArray> getTrendData() {
        if (trendData == null) {
            return new ArrayList<>(0);
        }
        return trendData;
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }
}
