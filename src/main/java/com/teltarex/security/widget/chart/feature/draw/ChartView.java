package com.teltarex.security.widget.chart.feature.draw;

/**
 * One area of the chart holder (the main chart or a sub chart), in the holder's pixels.
 */
public class ChartView {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public ChartView(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
