/*
 * Holds an srdm value and its companion asrdm for one chart point, both floats with plain
 * accessors.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartSRDM {
    private float srdm;
    private float asrdm;

    public float getSrdm() {
        return srdm;
    }

    public void setSrdm(float srdm) {
        this.srdm = srdm;
    }

    public float getAsrdm() {
        return asrdm;
    }

    public void setAsrdm(float asrdm) {
        this.asrdm = asrdm;
    }
}
