package com.teltarex.security.module.stock.model.kline;

/**
 * Holds the CCI value of one bar as a plain stored value. isEmpty marks the bars before the first
 * full period, which have no value.
 */
public class ChartCCI {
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
