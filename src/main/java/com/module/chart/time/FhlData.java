package com.module.chart.time;

/**
 * The FHL of one minute, as the quote server sends it.
 */
public class FhlData extends BaseTime {
    private float fhl1;
    private float fhl2;

    public float getFhl1() {
        return fhl1;
    }

    public float getFhl2() {
        return fhl2;
    }
}
