/*
 * Holds an SRDM value and an ASRDM value as private floats, each with a plain getter and setter.
 */
package com.module.chart.indicator;

/**
 * SRDM数据
 */

public class SrdmData {

    private float asrdm;

    private float srdm;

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
