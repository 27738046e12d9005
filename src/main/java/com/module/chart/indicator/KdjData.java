/*
 * Holds the K, D and J floats of one KDJ point; the accessors use capitalized names such as
 * getKValue, while the fields stay package-private and default to zero.
 */
package com.module.chart.indicator;

/**
 * 字段名称  KDJ数据
 */

public class KdjData {
    float kValue;

    public float getKValue() {
        return kValue;
    }

    public void setKValue(float kValue) {
        this.kValue = kValue;
    }

    public float getDValue() {
        return dValue;
    }

    public void setDValue(float dValue) {
        this.dValue = dValue;
    }

    public float getJValue() {
        return jValue;
    }

    public void setJValue(float jValue) {
        this.jValue = jValue;
    }

    float dValue;

    float jValue;

}
