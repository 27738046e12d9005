/*
 * Holds a stock's dated history rows with a fields header, a date, a previous close price and an
 * optional trendData row list. Two getHistroy overloads parse either a JsonElement or a JSON
 * string with Gson. getTrendData prefers trendData and falls back to data.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class HistroyStock {

    /**
     * _id : 5b87b793f2a8e37be71a26fb
     * stock_code : 600276
     * fields : ["时间","收盘价","涨跌幅","涨停强度","关键词"]
     * data : [["2018-08-29","8.36","-2.00%","100.00","[无买入时间]"],["2018-08-28","8.54","10.01%","100.00"],["2018-08-27","7.76","-0.26%","100.00"],["2018-08-24","7.78","0.91%","100.00"],["2018-08-23","7.71","2.51%","100.00"],["2018-08-22","7.52","-4.84%","100.00"],["2018-08-21","7.90","9.97%","100.00","[无买入时间]"]]
     * date : 2018-08-30
     */

    private String _id;
    private String stock_code;
    private JsonArray fields;
    List<JsonArray> data;
    String date;
    float preclose_px;

    public float getPreclose_px() {
        return preclose_px;
    }


    List<JsonArray> trendData; //分时数据


    public static HistroyStock getHistroy(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, HistroyStock.class);
    }

    /**
     * Gson returns null here for a null string and throws JsonSyntaxException for malformed text.
     */
    public static HistroyStock getHistroy(String string) {
        Gson gson = new Gson();
        return gson.fromJson(string, HistroyStock.class);
    }

    public String get_id() {
        return _id;
    }

    public String getStock_code() {
        return stock_code;
    }

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getTrendData() {
        // When StringUtils.sizeOf gives zero for trendData, the data rows are returned instead, so
        // callers get trendData when it has rows and data otherwise. data itself is not
        // null-checked.
        if (StringUtils.sizeOf(trendData) == 0) {
            return data;
        } else {
            return trendData;
        }
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }

    public String getDate() {
        return date;
    }

    public List<JsonArray> getData() {
        return data;
    }
}
