/*
 * Eight float readings of one minute beside what BaseTime holds: six fields end in _sell, plus
 * yzsl_x and yzsl_y, exposed through getters only.
 */
package com.module.chart.time;

/**
 * The YZSL of one minute, as the quote server sends it.
 */
public class YzslData extends BaseTime {
    /**
     * Unfilled fields read Java's default 0.0f, which looks the same as a real zero reading, and
     * no setter here changes them afterwards.
     */
    private float yzsl_5_sell;
    private float yzsl_10_sell;
    private float yzsl_10_15_sell;
    private float yzsl_10_20_sell;
    private float yzsl_5_10_sell;
    private float yzsl_5_20_sell;
    private float yzsl_x;
    private float yzsl_y;

    public float getYzsl_5_sell() {
        return yzsl_5_sell;
    }

    public float getYzsl_10_sell() {
        return yzsl_10_sell;
    }

    public float getYzsl_10_15_sell() {
        return yzsl_10_15_sell;
    }

    public float getYzsl_10_20_sell() {
        return yzsl_10_20_sell;
    }

    public float getYzsl_5_10_sell() {
        return yzsl_5_10_sell;
    }

    public float getYzsl_5_20_sell() {
        return yzsl_5_20_sell;
    }

    public float getYzsl_x() {
        return yzsl_x;
    }

    public float getYzsl_y() {
        return yzsl_y;
    }
}
