package com.module.chart.indicator;

/**
 * 字段名称  威廉W&R数据
 */

public class WrData {
    /**
     * Unset values read 0f, which looks the same as a computed zero.
     */
    private float wr_10;
    private float wr_6;

    public float getWr_10() {
        return wr_10;
    }

    public void setWr_10(float wr_10) {
        this.wr_10 = wr_10;
    }

    public float getWr_6() {
        return wr_6;
    }

    public void setWr_6(float wr_6) {
        this.wr_6 = wr_6;
    }

}
