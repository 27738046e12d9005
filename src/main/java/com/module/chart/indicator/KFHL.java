package com.module.chart.indicator;

/**
 * 字段名称  FHL数据: the two FHL lines of one bar, as the server sends them (-Float.MAX_VALUE where missing).
 */
public class KFHL {
    private float fhl1;
    private float fhl2;

    public KFHL(float fhl1, float fhl2) {
        this.fhl1 = fhl1;
        this.fhl2 = fhl2;
    }

    public float getFhl1() {
        return fhl1;
    }

    public float getFhl2() {
        return fhl2;
    }
}
