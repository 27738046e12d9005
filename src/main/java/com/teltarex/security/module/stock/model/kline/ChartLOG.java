/*
 * Holds a lon value and its companion longma for one chart point, both floats with plain
 * accessors.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartLOG {
    private float lon;
    private float longma;

    public float getLon() {
        return lon;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public float getLongma() {
        return longma;
    }

    public void setLongma(float longma) {
        this.longma = longma;
    }
}
