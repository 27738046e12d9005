/*
 * Holds the first and second moving-average values as private floats, each with a plain getter and
 * setter and zero until set.
 */
package com.module.chart.indicator;

/**
 * 字段名称  ma数据
 */

public class MaData {

    private float firstMa;//第一ma值

    private float secondMa;//第二ma值

    public float getFirstMa() {
        return firstMa;
    }

    public float getSecondMa() {
        return secondMa;
    }

    public void setFirstMa(float firstMa) {
        this.firstMa = firstMa;
    }

    public void setSecondMa(float secondMa) {
        this.secondMa = secondMa;
    }

}
