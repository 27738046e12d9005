/*
 * Adds multi-day chart data to the base state: a list of String keys, per-key trend, fund-flow and
 * MACD lists, and per-key previous close prices. It also holds min and max bounds for the price,
 * volume, MACD, average and fund-flow panes. It only stores what its setters are given, and no
 * bound is computed from the maps here.
 */
package com.telberix.stock.module.quotation.chart.indicator;

import com.google.gson.JsonArray;
import com.telberix.stock.widget.chart.HSLChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseData5Day extends BaseData {
    /**
     * HashMap keeps no order, so this list is the only ordering kept among the String keys. Its
     * entries are not checked against the map keys.
     */
    private List<String> dateList = new ArrayList<>(0);
    /**
     * Created with capacity 0, so the map resizes on its first put. The setters may replace it
     * with null.
     */
    HashMap<String, List<JsonArray>> trendMap = new HashMap<>(0);
    HashMap<String, List<JsonArray>> fundflowMap = new HashMap<>(0);
    HashMap<String, List<HSLChart.ChartMACD>> macdHashMap = new HashMap<>(0);
    /**
     * get on an absent key returns null, and unboxing that null to float throws a
     * NullPointerException, so check containsKey first.
     */
    HashMap<String, Float> preClosePxMap = new HashMap<>(0);
    /**
     * Each bound reads 0 until its setter runs. Nothing here keeps a max at or above its min.
     */
    private float maxPx;
    private float minPx;
    /**
     * Held as long, unlike the float bounds around it, so fractional amounts cannot be stored.
     */
    private long maxBusinessAmount;
    private long minBusinessAmount;
    private float maxMacd;
    private float minMacd;
    private float maxAverage;
    private float minAverage;
    private float maxFundflow;
    private float minFundflow;

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public HashMap<String, List<JsonArray>> getTrendMap() {
        return trendMap;
    }

    public void setTrendMap(HashMap<String, List<JsonArray>> trendMap) {
        this.trendMap = trendMap;
    }

    public HashMap<String, List<JsonArray>> getFundflowMap() {
        return fundflowMap;
    }

    public void setFundflowMap(HashMap<String, List<JsonArray>> fundflowMap) {
        this.fundflowMap = fundflowMap;
    }

    public HashMap<String, List<HSLChart.ChartMACD>> getMacdHashMap() {
        return macdHashMap;
    }

    public void setMacdHashMap(HashMap<String, List<HSLChart.ChartMACD>> macdHashMap) {
        this.macdHashMap = macdHashMap;
    }

    public HashMap<String, Float> getPreClosePxMap() {
        return preClosePxMap;
    }

    public void setPreClosePxMap(HashMap<String, Float> preClosePxMap) {
        this.preClosePxMap = preClosePxMap;
    }

    public float getMaxPx() {
        return maxPx;
    }

    public void setMaxPx(float maxPx) {
        this.maxPx = maxPx;
    }

    public float getMinPx() {
        return minPx;
    }

    public void setMinPx(float minPx) {
        this.minPx = minPx;
    }

    public long getMaxBusinessAmount() {
        return maxBusinessAmount;
    }

    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }

    public long getMinBusinessAmount() {
        return minBusinessAmount;
    }

    public void setMinBusinessAmount(long minBusinessAmount) {
        this.minBusinessAmount = minBusinessAmount;
    }

    public float getMaxMacd() {
        return maxMacd;
    }

    public void setMaxMacd(float maxMacd) {
        this.maxMacd = maxMacd;
    }

    public float getMinMacd() {
        return minMacd;
    }

    public void setMinMacd(float minMacd) {
        this.minMacd = minMacd;
    }

    public float getMaxAverage() {
        return maxAverage;
    }

    public void setMaxAverage(float maxAverage) {
        this.maxAverage = maxAverage;
    }

    public float getMinAverage() {
        return minAverage;
    }

    public void setMinAverage(float minAverage) {
        this.minAverage = minAverage;
    }

    public float getMaxFundflow() {
        return maxFundflow;
    }

    public void setMaxFundflow(float maxFundflow) {
        this.maxFundflow = maxFundflow;
    }

    public float getMinFundflow() {
        return minFundflow;
    }

    public void setMinFundflow(float minFundflow) {
        this.minFundflow = minFundflow;
    }
}
