/*
 * Holds two WR float values, suffixed 10 and 6, for one chart point, each with a plain getter and
 * setter.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartWR {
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
