package com.teltarex.security.module.trade.view.hkfundflow;

import com.google.gson.JsonArray;
import com.teltarex.security.modle.trend.StockData;
import java.util.List;

/**
 * A Hong Kong stock's fund flow: the time-share rows and their fields, the fund-flow line and its
 * fields, the price data, the five latest trade days and the deal split (pieData, comma separated).
 */
public class HKFundFlowBean {

    private String pieData;
    private JsonArray latest5TradeDay;
    private JsonArray trendFields;
    private JsonArray fundflowLineFields;
    private List<JsonArray> trendData;
    private List<JsonArray> fundflowLineData;
    private StockData stockData;

    public String getPieData() {
        return pieData;
    }

    public JsonArray getLatest5TradeDay() {
        return latest5TradeDay;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }

    public JsonArray getFundflowLineFields() {
        return fundflowLineFields;
    }

    public List<JsonArray> getTrendData() {
        return trendData;
    }

    public List<JsonArray> getFundflowLineData() {
        return fundflowLineData;
    }

    public StockData getStockData() {
        return stockData;
    }
}
