/*
 * Holds one quote snapshot: prices, change, market value, turnover and volume, together with
 * intraday trend rows and fund-flow arrays. Getters and setters only read and write fields, except
 * that neither list getter returns null. The two list getters treat an unset field differently, as
 * described on each.
 */
package com.telberix.stock.modle;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class KOTTime {

    /**
     * prod_code has a getter but no setter.
     */
    String prod_code;
    String prod_name;
    float last_px;
    float px_change_rate;
    float px_change;
    float open_px;
    long market_value;
    float turnover_ratio;
    float high_px;
    float low_px;
    float preclose_px;
    long business_amount;
    /**
     * Each trend row is a list of JSON primitives read by position elsewhere.
     */
    List<List<JsonPrimitive>> trendData;

    List<JsonArray> fundflowData;

    public String getProd_code() {
        return prod_code;
    }

    /**
     * When the field is unset, a fresh empty list is returned and not stored, so items added to it
     * are lost.
     */
    public List<JsonArray> getFundflowData() {
        return fundflowData == null ? new ArrayList<JsonArray>() : fundflowData;
    }

    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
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
     * Unlike getFundflowData, this stores the empty list it creates, so later additions to the
     * returned list persist in the field.
     */
    public List<List<JsonPrimitive>> getTrendData() {
        if (trendData == null) {
            trendData = new ArrayList<List<JsonPrimitive>>(0);
        }
        return trendData;
    }

    public void setTrendData(List<List<JsonPrimitive>> trendData) {
        this.trendData = trendData;
    }

}
