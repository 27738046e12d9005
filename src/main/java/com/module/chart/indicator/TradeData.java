/*
 * Carries one period's trade figures: totals as longs, amplitude and ratios as floats, and
 * per-item arrays for volume, amount and ratio, all read and written through plain accessors with
 * no checks.
 */
package com.module.chart.indicator;

/**
 * 字段名称  vol数据
 */

public class TradeData {

    long businessAmount;//成交量

    /**
     * Both totals are longs, so they can hold values beyond the int range.
     */
    long businessBalance;// 成交额

    float amplitude;//振幅

    float turnover;//换手率 或者 涨跌幅

    /**
     * The three arrays are null until set, and nothing here ties their lengths to each other.
     */
    long[] volumeList;//成交量

    long[] amountList;//成交金额

    float[] ratioList;//每笔比例

    public long getBusinessAmount() {
        return businessAmount;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public long getBusinessBalance() {
        return businessBalance;
    }

    public void setBusinessBalance(long businessBalance) {
        this.businessBalance = businessBalance;
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public float getTurnover() {
        return turnover;
    }

    public void setTurnover(float turnover) {
        this.turnover = turnover;
    }

    public long[] getVolumeList() {
        return volumeList;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later changes the caller makes show
     * up here, and the getter hands back that same array.
     */
    public void setVolumeList(long[] volumeList) {
        this.volumeList = volumeList;
    }

    public long[] getAmountList() {
        return amountList;
    }

    public void setAmountList(long[] amountList) {
        this.amountList = amountList;
    }

    public float[] getRatioList() {
        return ratioList;
    }

    public void setRatioList(float[] ratioList) {
        this.ratioList = ratioList;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
    }

    float turnover_ratio;//量比

}
