/*
 * Holds a candle payload parsed by Gson: candle rows with their field list, the candle mode and
 * period, a data flag, plus optional trend and tick rows and stock and index snapshots. Field
 * lists may arrive under either fields or klineFields, and the two getters fall back to each
 * other.
 */
package com.teltarex.security.module.trade.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.teltarex.security.modle.trend.IndexData;
import com.teltarex.security.modle.trend.StockData;

import java.util.List;

public class HKKLineData {

    private JsonArray klineFields;
    public int all_data_flag;
    public int candle_mode;
    public int candle_period;
    public String hq_type_code;
    public JsonArray fields;

    //k线列表
    public List<JsonArray> klineData;

    public JsonArray trendFields;

    public List<JsonArray> trendData;
    public List<JsonArray> tick;
    public JsonArray tick_fields;

    public IndexData indexData;

    public StockData stockData;

    /**
     * Null is returned on any parse failure, so callers must check it.
     */
    public static HKKLineData getHKKLineData(JsonElement element) {
        try {
            return new Gson().fromJson(element, HKKLineData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first index snapshot is kept by reference; later ones are merged into it through
     * IndexData.mergeIndexData.
     */
    public void mergeIndexData(IndexData indexData) {
        if (this.indexData == null) {
            this.indexData = indexData;
        } else {
            this.indexData.mergeIndexData(indexData);
        }
    }

    public List<JsonArray> getKlineData() {
        return klineData;
    }

    /**
     * Example: if only klineFields arrived, both getFields and getKlineFields return it; if both
     * arrived, each returns its own field.
     */
    public JsonArray getFields() {
        if (fields == null && klineFields != null) return klineFields;
        return fields;
    }

    public JsonArray getKlineFields() {
        if (klineFields == null && fields != null) return fields;
        return klineFields;
    }

    public StockData getStockData() {
        return stockData;
    }

    public int getAll_data_flag() {
        return all_data_flag;
    }

    public int getCandle_mode() {
        return candle_mode;
    }

    public int getCandle_period() {
        return candle_period;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }

    /**
     * Unlike ChartTimeData, getTrendData and getTick return the raw field, which is null when the
     * rows are absent.
     */
    public List<JsonArray> getTrendData() {
        return trendData;
    }

    public List<JsonArray> getTick() {
        return tick;
    }

    public JsonArray getTick_fields() {
        return tick_fields;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }
}
