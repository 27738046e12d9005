package com.module.chart.time;

/**
 * The play score of one minute, as the quote server sends it.
 */
public class CpsjData extends BaseTime {
    private float payscore;

    public float getPayscore() {
        return payscore;
    }
}
