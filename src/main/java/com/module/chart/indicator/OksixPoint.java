package com.module.chart.indicator;

/**
 * 字段名称  OKSIX数据: the three OKSIX lines, the fine value and the top of the scale (oksix_ph) of one bar.
 */
public class OksixPoint {
    private float oksix_ta1;
    private float oksix_ta2;
    private float oksix_ta3;
    private float oksix_fine;
    private float oksix_ph;

    public OksixPoint(float oksix_ta1, float oksix_ta2, float oksix_ta3, float oksix_fine, float oksix_ph) {
        this.oksix_ta1 = oksix_ta1;
        this.oksix_ta2 = oksix_ta2;
        this.oksix_ta3 = oksix_ta3;
        this.oksix_fine = oksix_fine;
        this.oksix_ph = oksix_ph;
    }

    public float getOksix_ta1() {
        return oksix_ta1;
    }

    public float getOksix_ta2() {
        return oksix_ta2;
    }

    public float getOksix_ta3() {
        return oksix_ta3;
    }

    public float getOksix_fine() {
        return oksix_fine;
    }

    public float getOksix_ph() {
        return oksix_ph;
    }
}
