/*
 * Pairs two float signals, A and B, in package-private fields with plain accessors; the code never
 * relates one to the other.
 */
package com.module.chart.indicator;

/**
 * 双信号数据
 */

public class DualSignalData {

    float signalA;

    float signalB;

    public float getSignalA() {
        return signalA;
    }

    public void setSignalA(float signalA) {
        this.signalA = signalA;
    }

    public float getSignalB() {
        return signalB;
    }

    public void setSignalB(float signalB) {
        this.signalB = signalB;
    }

}
