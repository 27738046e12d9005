/*
 * Holds a StockData snapshot with trend and tick rows as raw JsonArrays and their field lists,
 * parsed from JSON by getData.
 */
package com.teltarex.security.module.trade.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.teltarex.security.modle.trend.StockData;

import java.util.ArrayList;
import java.util.List;

public class DarkTrendData {

    public StockData stockData;
    public List<JsonArray> trendData;
    //流水交易数据
    public List<JsonArray> tick;
    /**
     * Named tickFields, so a default Gson maps the tickFields key, not tick_fields as in the other
     * chart models.
     */
    public JsonArray tickFields;
    public JsonArray trendFields;

    /**
     * Returns null instead of throwing when Gson cannot map the element.
     */
    public static DarkTrendData getData(JsonElement elememt) {
        try {
            return new Gson().fromJson(elememt, DarkTrendData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * getTick and getTrendData return a new empty list when the field is null; additions to that
     * list are not stored here.
     */
    public List<JsonArray> getTick() {
        if (tick == null) return new ArrayList<>(0);
        return tick;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public StockData getStockData() {
        return stockData;
    }

    public List<JsonArray> getTrendData() {
        if (trendData == null) return new ArrayList<>(0);
        return trendData;
    }

    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }

    public JsonArray getTickFields() {
        return tickFields;
    }
}
