/*
 * Gson-parsed model extending TableBase with dates, index data, stock data, trend rows and
 * closePx6Day. getChartFs5Day turns any parse exception into null. Callers must check for null and
 * then call isNull before using the nested data.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class ChartFs5Day extends TableBase {
    float closePx6Day;

    /**
     * Treats the payload as unusable when indexData or stockData is missing. trendData and dates
     * may still be absent, because their getters substitute empty containers.
     */
    public boolean isNull() {
        if (indexData == null)
            return true;
        if (stockData == null)
            return true;
        return false;
    }

    JsonArray dates;
    IndexData indexData;
    StockData stockData;
    List<JsonArray> trendData;

    public static ChartFs5Day getChartFs5Day(JsonElement object) {
        try {
            ChartFs5Day chartFs5Day = new Gson().fromJson(object, ChartFs5Day.class);
            return chartFs5Day;
        } catch (Exception e) {
            return null;
        }
    }

    public IndexData getIndexData() {
        return indexData;
    }


    public StockData getStockData() {
        return stockData;
    }

    public List<JsonArray> getTrendData() {
        if (trendData == null)
            return new ArrayList<>(0);
        return trendData;
    }


    public float getClosePx6Day() {
        return closePx6Day;
    }

    /**
     * Returns a new empty JsonArray when dates was not parsed. Size checks work, but the returned
     * array is not attached to this object.
     */
    public JsonArray getDates() {
        if (dates == null)
            return new JsonArray();
        return dates;
    }


}
