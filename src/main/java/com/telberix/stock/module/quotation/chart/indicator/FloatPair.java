/*
 * Holds a start and an end float, both 0 until set. Nothing requires the start to be at most the
 * end.
 */
package com.telberix.stock.module.quotation.chart.indicator;

public class FloatPair {
    float startValue = 0;
    float endValue = 0;

    public float getStartValue() {
        return startValue;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }
}
