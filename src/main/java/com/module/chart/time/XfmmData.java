package com.module.chart.time;

/**
 * The XFMM of one minute, as the quote server sends it.
 */
public class XfmmData extends BaseTime {
    private float xfdfjs;
    private float xfkfjs;

    public float getXfdfjs() {
        return xfdfjs;
    }

    public float getXfkfjs() {
        return xfkfjs;
    }
}
