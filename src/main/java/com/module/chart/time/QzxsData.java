/*
 * Eight float readings of one minute beside what BaseTime holds, exposed through getters only; the
 * class declares no setters.
 */
package com.module.chart.time;

/**
 * The QZR of one minute, as the quote server sends it.
 */
public class QzxsData extends BaseTime {
    /**
     * Each field stays at Java's default 0.0f until filled, so an absent reading looks like a real
     * zero.
     */
    private float qzr_q;
    private float qzr_0;
    private float qzr_hg;
    private float qzr_1;
    private float qzr_2;
    private float qzr_3;
    private float qzr_4;
    private float qzr_yyld;

    public float getQzr_q() {
        return qzr_q;
    }

    public float getQzr_0() {
        return qzr_0;
    }

    public float getQzr_hg() {
        return qzr_hg;
    }

    public float getQzr_1() {
        return qzr_1;
    }

    public float getQzr_2() {
        return qzr_2;
    }

    public float getQzr_3() {
        return qzr_3;
    }

    public float getQzr_4() {
        return qzr_4;
    }

    public float getQzr_yyld() {
        return qzr_yyld;
    }
}
