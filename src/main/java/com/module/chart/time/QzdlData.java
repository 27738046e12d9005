/*
 * Six float readings of one minute beside what BaseTime holds, exposed through getters only.
 */
package com.module.chart.time;

/**
 * The QZDL of one minute, as the quote server sends it.
 */
public class QzdlData extends BaseTime {
    /**
     * Unfilled fields read 0.0f, Java's default, so a missing value cannot be told from a real
     * zero.
     */
    private float qzdl_sum_i;
    private float qzdl_5_i;
    private float qzdl_10_i;
    private float qzdl_10_15_i;
    private float qzdl_10_20_i;
    private float qzdl_10_30_i;

    public float getQzdl_sum_i() {
        return qzdl_sum_i;
    }

    public float getQzdl_5_i() {
        return qzdl_5_i;
    }

    public float getQzdl_10_i() {
        return qzdl_10_i;
    }

    public float getQzdl_10_15_i() {
        return qzdl_10_15_i;
    }

    public float getQzdl_10_20_i() {
        return qzdl_10_20_i;
    }

    public float getQzdl_10_30_i() {
        return qzdl_10_30_i;
    }
}
