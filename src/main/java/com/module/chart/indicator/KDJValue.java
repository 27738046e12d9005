package com.module.chart.indicator;

/**
 * 字段名称  KDJ数据: K, D and J = 3K - 2D of one bar.
 */
public class KDJValue {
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
