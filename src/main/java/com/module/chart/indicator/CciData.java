package com.module.chart.indicator;

/**
 * 字段名称  CCI数据. isEmpty marks the bars before the first full period, which have no value.
 */
public class CciData {
    private float value;
    private boolean isEmpty;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }
}
