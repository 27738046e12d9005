package com.module.chart.time;

/**
 * The ZHSH of one minute, as the quote server sends it.
 */
public class ZhshData extends BaseTime {
    private float zh;
    private float zh1;
    private float zh2;
    private float zh3;
    private float zh4;

    public float getZh() {
        return zh;
    }

    public float getZh1() {
        return zh1;
    }

    public float getZh2() {
        return zh2;
    }

    public float getZh3() {
        return zh3;
    }

    public float getZh4() {
        return zh4;
    }
}
