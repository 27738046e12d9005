/*
 * Holds two float lines, A and B, for OBV; the fields are package-private and zero until set.
 */
package com.module.chart.indicator;

/**
 * Obv数据
 */

public class ObvData {

    float lineB;
    float lineA;

    public float getLineB() {
        return lineB;
    }

    public void setLineB(float lineB) {
        this.lineB = lineB;
    }

    public float getLineA() {
        return lineA;
    }

    public void setLineA(float lineA) {
        this.lineA = lineA;
    }

}
