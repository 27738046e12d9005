package com.module.chart.time;

/**
 * The up and down counts of one minute, as the quote server sends it.
 */
public class ZdjsData extends BaseTime {
    private long priceup;
    private long pricedown;

    public long getPriceup() {
        return priceup;
    }

    public long getPricedown() {
        return pricedown;
    }
}
