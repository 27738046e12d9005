/*
 * Holds a trix value and its trixMa companion for one chart point, both floats with plain getters
 * and setters.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartTRIX {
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
