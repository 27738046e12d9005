package com.module.chart.time;

import com.google.gson.annotations.SerializedName;

/**
 * The quant values of one minute, as the quote server sends them: DMA3 and DMA4 and the pressure
 * and support prices (0 when there is none).
 */
public class QuantData extends BaseTime {
    private float pressure;
    private float brace;
    @SerializedName("DMA4")
    private float dma4;
    @SerializedName("DMA3")
    private float dma3;
    private float enpress;
    private float enbrace;

    public float getPressure() {
        return pressure;
    }

    public float getBrace() {
        return brace;
    }

    public float getDma4() {
        return dma4;
    }

    public float getDma3() {
        return dma3;
    }

    public float getEnpress() {
        return enpress;
    }

    public float getEnbrace() {
        return enbrace;
    }
}
