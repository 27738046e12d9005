package com.module.chart.time;

/**
 * The catch-demon value of one minute, as the quote server sends it.
 */
public class ZyxsData extends BaseTime {
    private float catch_demon;
    private float disk;

    public float getCatch_demon() {
        return catch_demon;
    }

    public float getDisk() {
        return disk;
    }
}
