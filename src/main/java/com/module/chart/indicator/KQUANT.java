package com.module.chart.indicator;

/**
 * 字段名称  量化数据: DMA3 and DMA4 of one bar, as the server sends them.
 */
public class KQUANT {
    private float dma3;
    private float dma4;

    public KQUANT(float dma3, float dma4) {
        this.dma3 = dma3;
        this.dma4 = dma4;
    }

    public float getDma3() {
        return dma3;
    }

    public float getDma4() {
        return dma4;
    }
}
