/*
 * Holds two float values, A and B, with plain accessors; the fields are package-private and
 * default to zero.
 */
package com.module.chart.indicator;

/**
 * 两个数值
 */

public class DualValueData {

    float valueA;

    float valueB;

    public float getValueA() {
        return valueA;
    }

    public void setValueA(float valueA) {
        this.valueA = valueA;
    }

    public float getValueB() {
        return valueB;
    }

    public void setValueB(float valueB) {
        this.valueB = valueB;
    }
}
