/*
 * Per-chart state extending ChartBase. It holds string-keyed maps of trend rows, fund-flow rows,
 * business amount and money series and MACD points, plus a date list. It also keeps the chosen
 * ChartThreeType, the fund-line and average ranges, closePx6Day and an OnRefreshListener.
 * Everything is exposed through plain getters and setters. Collections start empty rather than
 * null, and setters replace the held reference without copying.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.JsonArray;
import com.telberix.stock.widget.chart.HSLChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Chart5Fs extends ChartBase {
    float closePx6Day;
    /**
     * Each map starts as an empty HashMap, so its getter returns non-null until a setter passes
     * null. Getters hand out the live map, so a caller's put changes this object's state directly.
     */
    HashMap<String, List<JsonArray>> trendMap = new HashMap<>(0);
    HashMap<String, List<JsonArray>> fundflowMap = new HashMap<>(0);
    HashMap<String, List<Long>> businessAmountMap = new HashMap<>(0);
    HashMap<String, List<Long>> businessMoneyMap = new HashMap<>(0);
    HashMap<String, List<HSLChart.ChartMACD>> macdHashMap = new HashMap<>(0);
    /**
     * Defaults to FUND_LINE, so getChartThreeType reports FUND_LINE on a fresh object until
     * setChartThreeType is called.
     */
    protected ChartThreeType chartThreeType = ChartThreeType.FUND_LINE;
    /**
     * minAverage and maxAverage are only stored. Nothing here keeps minAverage at or below
     * maxAverage; the code that sets them must keep that order.
     */
    private float minAverage;
    private float maxAverage;
    /**
     * Only stored and returned here; nothing in this class calls onRefresh.
     */
    OnRefreshListener onRefreshListener;

    private List<String> dateList = new ArrayList<>(0);

    public List<String> getDateList() {
        return dateList;
    }

    public HashMap<String, List<JsonArray>> getTrendMap() {
        return trendMap;
    }

    public HashMap<String, List<JsonArray>> getFundflowMap() {
        return fundflowMap;
    }


    public HashMap<String, List<Long>> getBusinessAmountMap() {
        return businessAmountMap;
    }

    public HashMap<String, List<Long>> getBusinessMoneyMap() {
        return businessMoneyMap;
    }

    public HashMap<String, List<HSLChart.ChartMACD>> getMacdHashMap() {
        return macdHashMap;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setTrendMap(HashMap<String, List<JsonArray>> trendMap) {
        this.trendMap = trendMap;
    }

    public void setFundflowMap(HashMap<String, List<JsonArray>> fundflowMap) {
        this.fundflowMap = fundflowMap;
    }

    public void setBusinessAmountMap(HashMap<String, List<Long>> businessAmountMap) {
        this.businessAmountMap = businessAmountMap;
    }

    public void setBusinessMoneyMap(HashMap<String, List<Long>> businessMoneyMap) {
        this.businessMoneyMap = businessMoneyMap;
    }

    public void setMacdHashMap(HashMap<String, List<HSLChart.ChartMACD>> macdHashMap) {
        this.macdHashMap = macdHashMap;
    }

    public enum ChartTwoType {
        ;
    }


    public interface OnRefreshListener {

        void onRefresh();
    }

    public enum ChartThreeType {
        AVERAGE, FUND_LINE, BUSINESS_AMOUNT, MACD
    }

    /**
     * Reads and writes the maxBusinessAmount field inherited from ChartBase, so this value is the
     * same one the base accessors see, not a shadowed copy.
     */
    @Override
    public long getMaxBusinessAmount() {
        return maxBusinessAmount;
    }

    @Override
    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }

    public ChartThreeType getChartThreeType() {

        return chartThreeType;
    }

    public void setChartThreeType(ChartThreeType chartThreeType) {
        this.chartThreeType = chartThreeType;

    }


    //获得5日资金线
    protected long minFundline;
    /**
     * minFundline and maxFundfline form a range that is only stored. No check keeps the minimum
     * below the maximum; callers computing the range must keep that order.
     */
    protected long maxFundfline;

    public long getMaxFundfline() {
        return maxFundfline;
    }

    public void setMaxFundfline(long maxFundfline) {
        this.maxFundfline = maxFundfline;
    }

    public long getMinFundline() {
        return minFundline;
    }

    public void setMinFundline(long minFundline) {
        this.minFundline = minFundline;
    }

    public float getMinAverage() {
        return minAverage;
    }

    public void setMinAverage(float minAverage) {
        this.minAverage = minAverage;
    }

    public float getMaxAverage() {
        return maxAverage;
    }

    public void setMaxAverage(float maxAverage) {
        this.maxAverage = maxAverage;
    }

    public OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }


    public float getClosePx6Day() {
        return closePx6Day;
    }

    public void setClosePx6Day(float closePx6Day) {
        this.closePx6Day = closePx6Day;
    }

}
