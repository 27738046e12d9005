/*
 * Response model that Gson fills in one call to getStockTrading. It holds a quote, trend and
 * fund-flow rows as nested JSON primitives, a comma-separated pie string and an hslddx value. The
 * list getters return a new empty list for absent fields. getDate derives its value from the first
 * trend row and stores it in the public date field.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.common.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockTrading extends BaseModle {
    StockCompare.Real real;

    List<List<JsonPrimitive>> fundflowLine;
    List<List<JsonPrimitive>> fundflow;
    String pie;
    double hslddx;
    List<List<JsonPrimitive>> trend;
    /**
     * Starts as "" and is overwritten by each getDate call that finds a trend row.
     */
    public String date = "";

    public void setFundflowLine(List<List<JsonPrimitive>> fundflowLine) {
        this.fundflowLine = fundflowLine;
    }

    public void setTrend(List<List<JsonPrimitive>> trend) {
        this.trend = trend;
    }

    public String getDate() {
        // Reads the trend field directly rather than getTrend(). When there are rows, it takes the
        // first cell of the first row as a string and drops its last four characters, so a
        // twelve-character value keeps its first eight.
        if (trend.size() != 0) {
            String dateTime = trend.get(0).get(0).getAsString();
            date = dateTime.substring(0, dateTime.length() - 4);
        }
        return date;
    }

    public StockCompare.Real getReal() {
        return real;
    }

    public static StockTrading getStockTrading(JsonElement json){
        Gson gson = new Gson();
        // Gson returns null for a JSON null; parse errors are not caught here.
        StockTrading stockTrading = gson.fromJson(json, StockTrading.class);
        return stockTrading;
    }

    public List<List<JsonPrimitive>> getTrend() {
        return trend == null ? new ArrayList<List<JsonPrimitive>>(0) : trend;
    }

    public List<List<JsonPrimitive>> getFundflowLine() {
        return fundflowLine == null ? new ArrayList<List<JsonPrimitive>>(0) : fundflowLine;
    }

    public List<List<JsonPrimitive>> getFundflow() {
        return fundflow == null ? new ArrayList<List<JsonPrimitive>>(0) : fundflow;
    }

    public double getHslddx() {
        return hslddx;
    }

    public String getPie() {
        return pie;
    }

    public List<String> getPieList() {
        // Logs the raw pie string on every call.
        Logger.e("pie : "+pie);
        List<String> pieLists;
        if (TextUtils.isEmpty(pie)) {
            pieLists = new ArrayList<>(0);
        } else {
            String[] strings = pie.split(",");
            // Same rule as StockPie: fewer than 136 comma-separated parts gives an empty list, and
            // otherwise a fixed-size list is returned.
            if (strings.length < 136) {
                pieLists = new ArrayList<>(0);
            } else {
                pieLists = Arrays.asList(strings);
            }
        }
        return pieLists;
    }

}
