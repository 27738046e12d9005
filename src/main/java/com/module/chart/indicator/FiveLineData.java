/*
 * Holds five float values, line1 through line5, each with its own getter and setter and no checks
 * between them.
 */
package com.module.chart.indicator;

/**
 * 五条数据
 */

public class FiveLineData {
    /**
     * The fields are package-private, so code in the indicator package can read or write them
     * without going through the accessors.
     */
    float line1;

    float line2;

    float line3;

    float line4;

    float line5;

    public float getLine1() {
        return line1;
    }

    public void setLine1(float line1) {
        this.line1 = line1;
    }

    public float getLine2() {
        return line2;
    }

    public void setLine2(float line2) {
        this.line2 = line2;
    }

    public float getLine3() {
        return line3;
    }

    public void setLine3(float line3) {
        this.line3 = line3;
    }

    public float getLine4() {
        return line4;
    }

    public void setLine4(float line4) {
        this.line4 = line4;
    }

    public float getLine5() {
        return line5;
    }

    public void setLine5(float line5) {
        this.line5 = line5;
    }

}
