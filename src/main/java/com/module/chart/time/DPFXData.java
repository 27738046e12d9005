package com.module.chart.time;

/**
 * The dashboard analysis (three lines) of one minute, as the quote server sends it.
 */
public class DPFXData extends BaseTime {
    private float fx1;
    private float fx2;
    private float fx3;

    public float getFx1() {
        return fx1;
    }

    public float getFx2() {
        return fx2;
    }

    public float getFx3() {
        return fx3;
    }
}
