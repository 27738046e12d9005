/*
 * Holds RSI values for the 6, 12 and 24 day periods in private floats, each zero until its setter
 * is called.
 */
package com.module.chart.indicator;

/**
 * 字段名称  RSI数据
 */

public class RsiData {
    private float rsi_6;// 6日 RSI

    private float rsi_12;// 12日 RSI

    private float rsi_24;// 24日 RSI

    public float getRsi_6() {
        return rsi_6;
    }

    public void setRsi_6(float rsi_6) {
        this.rsi_6 = rsi_6;
    }

    public float getRsi_12() {
        return rsi_12;
    }

    public void setRsi_12(float rsi_12) {
        this.rsi_12 = rsi_12;
    }

    public float getRsi_24() {
        return rsi_24;
    }

    public void setRsi_24(float rsi_24) {
        this.rsi_24 = rsi_24;
    }

}
