/*
 * Holds one pair of AR and BR float values for a chart point, set and read through plain
 * accessors.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartARBR {
    private float ar;
    private float br;

    public float getAr() {
        return ar;
    }

    public void setAr(float ar) {
        this.ar = ar;
    }

    public float getBr() {
        return br;
    }

    public void setBr(float br) {
        this.br = br;
    }
}
