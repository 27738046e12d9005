package com.teltarex.security.modle.trade;

/**
 * The trading rules of a stock at the exchange: the lot size (unit), the limit-up and limit-down
 * prices and the last price.
 */
public class ExchType {

    private int unit;
    private float up_px;
    private float down_px;
    private float last_px;

    public int getUnit() {
        return unit;
    }

    public float getUp_px() {
        return up_px;
    }

    public float getDown_px() {
        return down_px;
    }

    public float getLast_px() {
        return last_px;
    }
}
