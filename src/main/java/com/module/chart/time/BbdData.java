package com.module.chart.time;

/**
 * The BBD (DDE) of one minute, as the quote server sends it.
 */
public class BbdData extends BaseTime {
    private float bbd;
    private float tcl;
    private float ddqd;

    public float getBbd() {
        return bbd;
    }

    public float getTcl() {
        return tcl;
    }

    public float getDdqd() {
        return ddqd;
    }
}
