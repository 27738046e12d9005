/*
 * Candlestick payload parsed by getHKKLineData. It holds klineData rows whose columns are named by
 * the fields array, plus a StockData quote and integer mode and period values. Its list getter
 * returns null when klineData is absent, and the int values default to 0.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.quotation.model.stock.StockData;

import java.util.List;

public class HKKLineData {
    List<JsonArray> klineData;
    JsonArray fields;
    StockData stockData;

    int all_data_flag;
    int candle_mode;
    int candle_period;
    String hq_type_code;

    /**
     * Nothing is caught here, so Gson parse errors reach the caller; JSON null input returns null.
     */
    public static HKKLineData getHKKLineData(JsonElement table) {
        return new Gson().fromJson(table, HKKLineData.class);
    }

    public List<JsonArray> getKlineData() {
        return klineData;
    }

    public JsonArray getFields() {
        return fields;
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
}
