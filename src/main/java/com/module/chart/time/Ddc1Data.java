package com.module.chart.time;

/**
 * The DDC1 of one minute, as the quote server sends it.
 */
public class Ddc1Data extends BaseTime {
    private float ddc1a;
    private float ddc1b;
    private float ratio;
    private float ddc1_mrjje;

    public float getDdc1a() {
        return ddc1a;
    }

    public float getDdc1b() {
        return ddc1b;
    }

    public float getRatio() {
        return ratio;
    }

    public float getDdc1_mrjje() {
        return ddc1_mrjje;
    }
}
