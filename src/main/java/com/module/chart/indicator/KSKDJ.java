package com.module.chart.indicator;

/**
 * 字段名称  SKDJ数据: the slow K and D of one bar.
 */
public class KSKDJ {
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
