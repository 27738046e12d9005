package com.module.chart.time;

/**
 * One minute of a time-share indicator series; min_time is the minute as "HHmm" (for example
 * "0931").
 */
public class BaseTime {
    private String min_time;

    public String getMin_time() {
        return min_time;
    }

    public void setMin_time(String min_time) {
        this.min_time = min_time;
    }
}
