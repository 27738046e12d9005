package com.module.chart.time;

/**
 * The BBD (DDE) of one minute, as the quote server sends it.
 */
public class BbdData extends BaseTime {
    private long bbd;
    private float tcl;
    private float ddqd;

    public long getBbd() {
        return bbd;
    }

    public float getTcl() {
        return tcl;
    }

    public float getDdqd() {
        return ddqd;
    }
}
