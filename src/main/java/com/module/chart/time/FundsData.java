package com.module.chart.time;

/**
 * The net fund flow of one minute by order size, as the quote server sends it.
 */
public class FundsData extends BaseTime {
    private long net_inf;
    private long net_largest;
    private long net_large;
    private long net_largemid;
    private long net_mid;
    private long net_small;

    public long getNet_inf() {
        return net_inf;
    }

    public long getNet_largest() {
        return net_largest;
    }

    public long getNet_large() {
        return net_large;
    }

    public long getNet_largemid() {
        return net_largemid;
    }

    public long getNet_mid() {
        return net_mid;
    }

    public long getNet_small() {
        return net_small;
    }
}
