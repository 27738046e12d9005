/*
 * Wraps candle rows as raw JSON arrays, with data_fields describing their columns, plus a
 * StockData; getters return the public fields unchanged, so each may be null.
 */
package com.teltarex.security.module.trade.model.stock;

import com.google.gson.JsonArray;
import com.teltarex.security.modle.trend.StockData;

import java.util.List;

public class AKLineData {

    public List<JsonArray> data;
    public JsonArray data_fields;
    public StockData stockData;

    public List<JsonArray> getKlineData(){
        return data;
    }
    public JsonArray getFields(){
        return data_fields;
    }

    public StockData getStockData() {
        return stockData;
    }
}
