/*
 * Holds one chart point's open, high, low and close prices together with up, middle and low band
 * values, all floats with plain getters and setters. The four price fields have no access
 * modifier, so classes in this package can also write them directly without the setters.
 */
package com.teltarex.security.module.stock.model.kline;

public class ChartBOLL {
    float open_px;
    float high_px;
    float low_px;
    float close_px;
    /**
     * Band values, kept apart from the prices above: getLow reads this low field, while getLow_px
     * reads the low price.
     */
    private float up;
    private float middle;
    private float low;

    public float getOpen_px() {
        return open_px;
    }

    public void setOpen_px(float open_px) {
        this.open_px = open_px;
    }

    public float getHigh_px() {
        return high_px;
    }

    public void setHigh_px(float high_px) {
        this.high_px = high_px;
    }

    public float getLow_px() {
        return low_px;
    }

    public void setLow_px(float low_px) {
        this.low_px = low_px;
    }

    public float getClose_px() {
        return close_px;
    }

    public void setClose_px(float close_px) {
        this.close_px = close_px;
    }

    public float getUp() {
        return up;
    }

    public void setUp(float up) {
        this.up = up;
    }

    public float getMiddle() {
        return middle;
    }

    public void setMiddle(float middle) {
        this.middle = middle;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }
}
