package com.module.chart.time;

/**
 * The limit-up and limit-down counts of one minute, as the quote server sends it.
 */
public class ZdtjsData extends BaseTime {
    private long surged;
    private long decline;

    public long getSurged() {
        return surged;
    }

    public long getDecline() {
        return decline;
    }
}
