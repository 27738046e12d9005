package com.module.chart.indicator;

/**
 * Trix数据
 */

public class TrixData {

    /**
     * Unset fields read 0f, which looks the same as a computed zero.
     */
    private float trix;
    private float trixMa;

    public float getTrix() {
        return trix;
    }

    public void setTrix(float trix) {
        this.trix = trix;
    }

    public float getTrixMa() {
        return trixMa;
    }

    public void setTrixMa(float trixMa) {
        this.trixMa = trixMa;
    }
}
