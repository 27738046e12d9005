package com.module.chart.indicator;

/**
 * 字段名称  XFMM数据: the two XFMM lines of one bar (xfdfjs, xfkfjs), as the server sends them.
 */
public class KXFMM {
    private float xfdfjs;
    private float xfkfjs;

    public KXFMM(float xfdfjs, float xfkfjs) {
        this.xfdfjs = xfdfjs;
        this.xfkfjs = xfkfjs;
    }

    public float getXfdfjs() {
        return xfdfjs;
    }

    public float getXfkfjs() {
        return xfkfjs;
    }
}
