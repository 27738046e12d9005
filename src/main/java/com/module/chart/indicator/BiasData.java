/*
 * Holds three bias values, for the 6, 12 and 24 day periods given in the field comments; each is a
 * private float that defaults to zero and has a plain getter and setter.
 */
package com.module.chart.indicator;

/**
 * 字段名称  乖离数据
 */

public class BiasData {
    private float bias_6;// 6日乖离

    private float bias_12;// 12日乖离

    private float bias_24;// 24日乖离

    public float getBias_6() {
        return bias_6;
    }

    public void setBias_6(float bias_6) {
        this.bias_6 = bias_6;
    }

    public float getBias_12() {
        return bias_12;
    }

    public void setBias_12(float bias_12) {
        this.bias_12 = bias_12;
    }

    public float getBias_24() {
        return bias_24;
    }

    public void setBias_24(float bias_24) {
        this.bias_24 = bias_24;
    }

}
