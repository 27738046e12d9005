package com.teltarex.security.module.stock.model.kline;

/**
 * Holds k, d and j of one bar as plain stored values. This class computes none of them.
 */
public class ChartKDJ {
    private float k;
    private float d;
    private float j;

    public float getK() {
        return k;
    }

    public void setK(float k) {
        this.k = k;
    }

    public float getD() {
        return d;
    }

    public void setD(float d) {
        this.d = d;
    }

    public float getJ() {
        return j;
    }

    public void setJ(float j) {
        this.j = j;
    }
}
