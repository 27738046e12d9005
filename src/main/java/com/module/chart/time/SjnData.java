package com.module.chart.time;

/**
 * The SJN of one minute, as the quote server sends it.
 */
public class SjnData extends BaseTime {
    private float a1;
    private float b1;
    private float c1;
    private float integral_sum;

    public float getA1() {
        return a1;
    }

    public float getB1() {
        return b1;
    }

    public float getC1() {
        return c1;
    }

    public float getIntegral_sum() {
        return integral_sum;
    }
}
