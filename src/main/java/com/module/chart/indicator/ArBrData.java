/*
 * Holds one AR value and one BR value as private floats, both zero until their setters run.
 */
package com.module.chart.indicator;

/**
 * 字段名称  AR数据
 */

public class ArBrData {
    private float ar;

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

    private float br;
}
