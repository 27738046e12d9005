package com.module.chart.time;

/**
 * The investor level of one minute, as the quote server sends it.
 */
public class ShldData extends BaseTime {
    private float investor_level;

    public float getInvestor_level() {
        return investor_level;
    }
}
