/*
 * Holds three BIAS float values for one chart point, with fields suffixed 6, 12 and 24, read and
 * written through plain accessors; any field left unset reads as 0.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartBIAS {
    private float bias_6;
    private float bias_12;
    private float bias_24;

    public float getBias_6() {
        return bias_6;
    }

    public void setBias_6(float bias_6) {
        this.bias_6 = bias_6;
    }

    public float getBias_12() {
        return bias_12;
    }

    public void setBias_12(float bias_12) {
        this.bias_12 = bias_12;
    }

    public float getBias_24() {
        return bias_24;
    }

    public void setBias_24(float bias_24) {
        this.bias_24 = bias_24;
    }
}
