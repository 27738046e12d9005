/*
 * Holds the four directional-movement values of one bar in plain fields with a getter and a setter
 * each; nothing here computes or checks them, so callers must set all four themselves.
 */
package com.module.chart.indicator;

/**
 * 字段名称  DMI数据: +DI (di1), -DI (di2), ADX and ADXR of one bar.
 */
public class KDMI {
    private float di1;
    private float di2;
    private float adx;
    private float adxr;

    public float getDi1() {
        return di1;
    }

    public void setDi1(float di1) {
        this.di1 = di1;
    }

    public float getDi2() {
        return di2;
    }

    public void setDi2(float di2) {
        this.di2 = di2;
    }

    public float getAdx() {
        return adx;
    }

    public void setAdx(float adx) {
        this.adx = adx;
    }

    public float getAdxr() {
        return adxr;
    }

    public void setAdxr(float adxr) {
        this.adxr = adxr;
    }
}
