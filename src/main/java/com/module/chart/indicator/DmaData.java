/*
 * Holds a DMA and an AMA float in package-private fields, so code in the same package can bypass
 * the accessors.
 */
package com.module.chart.indicator;

/**
 * 字段名称  DMA数据
 */

public class DmaData {

    float dma;

    public float getDma() {
        return dma;
    }

    public void setDma(float dma) {
        this.dma = dma;
    }

    public float getAma() {
        return ama;
    }

    public void setAma(float ama) {
        this.ama = ama;
    }

    float ama;

}
