package com.teltarex.security.widget.chart;

/**
 * A corner of one of the chart's frames, in the view's pixels.
 */
public class BoardPoint {
    public float x;
    public float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
