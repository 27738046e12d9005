package com.module.chart.indicator;

/**
 * 字段名称  MACD数据: DIF (fast EMA minus slow EMA), DEA (its EMA) and the bar MACD = 2 * (DIF - DEA).
 */
public class KMACD {
    private float dif;
    private float dea;
    private float macd;

    public float getDif() {
        return dif;
    }

    public void setDif(float dif) {
        this.dif = dif;
    }

    public float getDea() {
        return dea;
    }

    public void setDea(float dea) {
        this.dea = dea;
    }

    public float getMacd() {
        return macd;
    }

    public void setMacd(float macd) {
        this.macd = macd;
    }
}
