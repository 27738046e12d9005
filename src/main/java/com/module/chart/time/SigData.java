package com.module.chart.time;

/**
 * The buy or sell signal of one minute, as the quote server sends it.
 */
public class SigData extends BaseTime {
    private String tip;

    public String getTip() {
        return tip;
    }
}
