package com.module.chart.time;

/**
 * The exorcise value of one minute, as the quote server sends it.
 */
public class QrxsData extends BaseTime {
    private float exorcise;

    public float getExorcise() {
        return exorcise;
    }
}
