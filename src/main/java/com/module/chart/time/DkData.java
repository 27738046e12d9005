package com.module.chart.time;

import com.google.gson.annotations.SerializedName;

/**
 * The long and short coefficients of one minute, as the quote server sends it.
 */
public class DkData extends BaseTime {
    @SerializedName("long")
    private float longValue;
    @SerializedName("short")
    private float shortValue;
    private float fish;
    private long fish_type;

    public float getLong() {
        return longValue;
    }

    public float getShort() {
        return shortValue;
    }

    public float getFish() {
        return fish;
    }

    public long getFish_type() {
        return fish_type;
    }
}
