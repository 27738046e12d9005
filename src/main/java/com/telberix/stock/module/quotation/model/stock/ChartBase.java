/*
 * Shared base for chart models. It holds scale values (maximum business amount and the MACD
 * range), the stock code, the previous close with its difference value and rate, and Android view
 * references used by the chart. Subclasses such as Chart5Fs read the protected fields directly.
 * Other code goes through the getters and setters, which assign without checks or copying.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ChartBase {
    protected long maxBusinessAmount;
    /**
     * maxMacd and minMacd are set independently; nothing here keeps minMacd at or below maxMacd.
     */
    protected float maxMacd;
    protected float minMacd;
    protected String stockCode;
    protected float pre_close_px, diffValue, diffRate;
    /**
     * These view references live as long as this object, so holding the object also keeps the
     * views and their context reachable.
     */
    protected TextView tvPopWindow;
    protected TextView tvChartOne;
    protected TextView tvChartThree;
    /**
     * Private, unlike the TextViews, so subclasses reach it only through its accessors.
     */
    private LinearLayout linearChartThree;


    public float getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(float diffValue) {
        this.diffValue = diffValue;
    }

    public float getDiffRate() {
        return diffRate;
    }

    public void setDiffRate(float diffRate) {
        this.diffRate = diffRate;
    }

    public float getPre_close_px() {
        return pre_close_px;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public String getStockCode() {

        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public long getMaxBusinessAmount() {
        return maxBusinessAmount;
    }

    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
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

    public TextView getTvPopWindow() {
        return tvPopWindow;
    }

    public void setTvPopWindow(TextView tvPopWindow) {
        this.tvPopWindow = tvPopWindow;
    }

    public TextView getTvChartOne() {
        return tvChartOne;
    }

    public void setTvChartOne(TextView tvChartOne) {
        this.tvChartOne = tvChartOne;
    }

    public TextView getTvChartThree() {
        return tvChartThree;
    }

    public void setTvChartThree(TextView tvChartThree) {
        this.tvChartThree = tvChartThree;
    }

    public LinearLayout getLinearChartThree() {
        return linearChartThree;
    }

    public void setLinearChartThree(LinearLayout linearChartThree) {
        this.linearChartThree = linearChartThree;
    }
}
