/*
 * Extends BaseTime, so each point also carries its min_time. The five floats have getters only,
 * take their values from JSON by field name, and are 0 when a key is absent.
 */
package com.module.chart.time;

/**
 * The OKSIX of one minute, as the quote server sends it.
 */
public class OkSixData extends BaseTime {
    private float oksix_ta1;
    private float oksix_ta2;
    private float oksix_ta3;
    private float oksix_fine;
    private float oksix_ph;

    public float getOksix_ta1() {
        return oksix_ta1;
    }

    public float getOksix_ta2() {
        return oksix_ta2;
    }

    public float getOksix_ta3() {
        return oksix_ta3;
    }

    public float getOksix_fine() {
        return oksix_fine;
    }

    public float getOksix_ph() {
        return oksix_ph;
    }
}
