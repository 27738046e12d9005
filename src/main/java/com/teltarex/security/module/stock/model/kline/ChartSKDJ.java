package com.teltarex.security.module.stock.model.kline;

/**
 * Holds the slow k and d of one bar as plain stored values. This class computes neither.
 */
public class ChartSKDJ {
    private float k;
    private float d;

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
}
