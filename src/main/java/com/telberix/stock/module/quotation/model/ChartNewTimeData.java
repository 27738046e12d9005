/*
 * Time-sharing chart payload that combines index and stock quotes with trend, tick and fund-flow
 * rows. It is filled in one of three ways: by Gson through getChartTimeData, by copying a
 * ChartTimeData, or by mapping an IndexFs quote into a new StockData. The tick, trend, fund-flow
 * data and fund-flow line getters return empty lists for null, while dates and lastTrend are
 * returned as stored. isNull() tells callers whether the index, stock and fund-flow data parts are
 * present.
 */
package com.telberix.stock.module.quotation.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.table.stock.SearchStock;

import java.util.ArrayList;
import java.util.List;

public class ChartNewTimeData extends TableBase {
    int data_timestamp;
    IndexData indexData;
    StockData stockData;
    List<JsonArray> tick;
    List<JsonArray> trendData;
    List<JsonArray> fundflowLine;
    List<JsonArray> fundflowData;
    String fartherData;
    float closePx6Day;
    List<String> dates;
    List<Long> lastTrend;
    private SearchStock searchStock;
    private boolean enabled = false;
    private boolean isCallAction = false;

    /**
     * Copies each value from data except fartherData, closePx6Day, dates and isCallAction, which
     * keep null, 0, null and false. The setters store the references that data's getters return.
     */
    public ChartNewTimeData(ChartTimeData data) {
        setData_timestamp(data.getData_timestamp());
        setIndexData(data.getIndexData());
        setStockData(data.getStockData());
        setTrendData(data.getTrendData());
        setFundflowLine(data.getFundflowLine());
        setFundflowData(data.getFundflowData());
        setTick(data.getTick());
        setLastTrend(data.getLastTrend());
        setSearchStock(data.getSearchStock());
        setEnabled(data.isEnabled());
    }

    /**
     * Builds a stock-only payload: the quote fields go into a fresh StockData and the trend rows
     * are taken from the raw field. indexData and fundflowData stay null, so isNull() returns true
     * for objects built this way. prod_name and business_amount are not carried over.
     */
    public ChartNewTimeData(IndexFs data){
        StockData stockData = new StockData();
        stockData.setProd_code(data.getProd_code());
        stockData.setLast_px(data.getLast_px());
        stockData.setPx_change_rate(data.getPx_change_rate());
        stockData.setPx_change(data.getPx_change());
        stockData.setOpen_px(data.getOpen_px());
        stockData.setMarket_value(data.getMarket_value());
        stockData.setTurnover_ratio(data.getTurnover_ratio());
        stockData.setHigh_px(data.getHigh_px());
        stockData.setLow_px(data.getLow_px());
        stockData.setPreclose_px(data.getPreclose_px());
        setStockData(stockData);
        setTrendData(data.trendData);
    }

    public void setFundflowLine(List<JsonArray> fundflowLine){
        this.fundflowLine = fundflowLine;
    }

    public static ChartNewTimeData getChartTimeData(JsonElement table) {
        return new Gson().fromJson(table, ChartNewTimeData.class);
    }

    /**
     * True if indexData, stockData or fundflowData is null. Tick, trend and fund-flow line data
     * are not checked, and an empty fundflowData list counts as present.
     */
    public boolean isNull() {
        if (indexData == null) {
            return true;
        }
        if (stockData == null) {
            return true;
        }
        if (fundflowData == null) {
            return true;
        }
        return false;
    }

    /**
     * A null tick yields a new empty list that is not stored, so additions to it are lost. The
     * other substituting list getters here behave the same way.
     */
    public List<JsonArray> getTick() {
        if (tick == null) {
            return new ArrayList<>(0);
        }
        return tick;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public int getData_timestamp() {
        return data_timestamp;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public StockData getStockData() {
        return stockData;
    }

    public List<JsonArray> getTrendData() {
        if (trendData == null) {
            return new ArrayList<>(0);
        }
        return trendData;
    }

    public List<JsonArray> getFundflowData() {
        if (fundflowData == null) {
            return new ArrayList<>(0);
        }
        return fundflowData;
    }

    public List<JsonArray> getFundflowLine() {
        if (fundflowLine == null) {
            return new ArrayList<>(0);
        }
        return fundflowLine;
    }

    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
    }

    /**
     * Expects exactly four comma-separated floats; e.g. "1.5,2,3.25,4" gives {1.5, 2.0, 3.25,
     * 4.0}. split drops trailing empty parts, so "1,2,3,4," also parses. Null or empty text,
     * another part count such as "1,2,3", or a part Float.parseFloat rejects all give null.
     */
    public float[] getFartherData() {
        try {
            if (TextUtils.isEmpty(fartherData)) {
                return null;
            }
            String[] split = fartherData.split(",");
            if (split != null && split.length == 4) {
                return new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1]),
                        Float.parseFloat(split[2]), Float.parseFloat(split[3])};
            }
        } catch (Exception e) {
            // unparsable values yield null
        }
        return null;
    }

    public void setData_timestamp(int data_timestamp) {
        this.data_timestamp = data_timestamp;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }

    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }

    public void setFartherData(String fartherData) {
        this.fartherData = fartherData;
    }

    public float getClosePx6Day() {
        return closePx6Day;
    }

    public void setClosePx6Day(float closePx6Day) {
        this.closePx6Day = closePx6Day;
    }

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Unlike the tick and trend getters, returns null when lastTrend was never set.
     */
    public List<Long> getLastTrend() {
        return lastTrend;
    }

    public void setLastTrend(List<Long> lastTrend) {
        this.lastTrend = lastTrend;
    }

    public void setCallAction(boolean callAction) {
        isCallAction = callAction;
    }

    public boolean isCallAction() {
        return isCallAction;
    }

    /**
     * Has no setter, so only Gson fills it; returns null when the JSON had no dates.
     */
    public List<String> getDates() {
        return dates;
    }
}
