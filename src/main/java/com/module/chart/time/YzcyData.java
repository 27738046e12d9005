/*
 * Nine float readings of one minute beside what BaseTime holds: seven fields end in _buy, one in
 * _sell, plus yzcy_x and yzcy_y, all exposed through getters only.
 */
package com.module.chart.time;

/**
 * The YZCY of one minute, as the quote server sends it.
 */
public class YzcyData extends BaseTime {
    /**
     * With no setters here, each field keeps Java's default 0.0f until filled, so an absent value
     * matches a real zero.
     */
    private float yzcy_5_buy;
    private float yzcy_10_buy;
    private float yzcy_10_15_buy;
    private float yzcy_10_20_buy;
    private float yzcy_5_10_buy;
    private float yzcy_5_20_buy;
    private float yzcy_5_20_sell;
    private float yzcy_x;
    private float yzcy_y;

    public float getYzcy_5_buy() {
        return yzcy_5_buy;
    }

    public float getYzcy_10_buy() {
        return yzcy_10_buy;
    }

    public float getYzcy_10_15_buy() {
        return yzcy_10_15_buy;
    }

    public float getYzcy_10_20_buy() {
        return yzcy_10_20_buy;
    }

    public float getYzcy_5_10_buy() {
        return yzcy_5_10_buy;
    }

    public float getYzcy_5_20_buy() {
        return yzcy_5_20_buy;
    }

    public float getYzcy_5_20_sell() {
        return yzcy_5_20_sell;
    }

    public float getYzcy_x() {
        return yzcy_x;
    }

    public float getYzcy_y() {
        return yzcy_y;
    }
}
