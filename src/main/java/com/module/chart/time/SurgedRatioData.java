package com.module.chart.time;

/**
 * The surged ratio of one minute, as the quote server sends it.
 */
public class SurgedRatioData extends BaseTime {
    private float surged_ratio;

    public float getSurged_ratio() {
        return surged_ratio;
    }
}
