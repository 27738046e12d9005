/*
 * Holds three RSI float values for one chart point, with fields suffixed 6, 12 and 24, read and
 * written through plain accessors; any field left unset stays 0.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartRSI {

    private float rsi_6;
    private float rsi_12;
    private float rsi_24;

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
