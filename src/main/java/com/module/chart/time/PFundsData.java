package com.module.chart.time;

/**
 * The net sell fund flow of one minute by order size, as the quote server sends it.
 */
public class PFundsData extends BaseTime {
    private float net_inf;
    private float net_largest;
    private float net_large;
    private float net_largemid;
    private float net_mid;
    private float net_small;

    public float getNet_inf() {
        return net_inf;
    }

    public float getNet_largest() {
        return net_largest;
    }

    public float getNet_large() {
        return net_large;
    }

    public float getNet_largemid() {
        return net_largemid;
    }

    public float getNet_mid() {
        return net_mid;
    }

    public float getNet_small() {
        return net_small;
    }
}
