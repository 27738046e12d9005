package com.teltarex.security.module.stock.model.kline;

/**
 * Holds di1 (+DI), di2 (-DI), adx and adxr of one bar as plain stored values. This class computes none of them.
 */
public class ChartDMI {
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
