package com.module.chart.indicator;

/**
 * 字段名称  SAR数据: the bar's prices, its stop-and-reverse value and the trend it belongs to
 * (0 rising, the stop below the prices; 1 falling, the stop above them). sar stays 0 on bars
 * before the first stop.
 */
public class SarData {
    private float open_px;
    private float high_px;
    private float low_px;
    private float close_px;
    private float sar;
    private int sarTrend;

    public float getOpen_px() {
        return open_px;
    }

    public void setOpen_px(float open_px) {
        this.open_px = open_px;
    }

    public float getHigh_px() {
        return high_px;
    }

    public void setHigh_px(float high_px) {
        this.high_px = high_px;
    }

    public float getLow_px() {
        return low_px;
    }

    public void setLow_px(float low_px) {
        this.low_px = low_px;
    }

    public float getClose_px() {
        return close_px;
    }

    public void setClose_px(float close_px) {
        this.close_px = close_px;
    }

    public float getSar() {
        return sar;
    }

    public void setSar(float sar) {
        this.sar = sar;
    }

    public int getSarTrend() {
        return sarTrend;
    }

    public void setSarTrend(int sarTrend) {
        this.sarTrend = sarTrend;
    }
}
