/*
 * Adds two amount and money pairs to BaseTime's minute, with counts as long and money as float. It
 * has getters only, so values come from JSON by field name and are 0 when absent.
 */
package com.module.chart.time;

/**
 * The order money of one minute, as the quote server sends it.
 */
public class OrderMoneyIcpData extends BaseTime {
    /**
     * A fractional JSON number in a long field fails to parse.
     */
    private long icp_up_indent_amount;
    private float icp_up_indent_money;
    private long icp_down_venture_amount;
    private float icp_down_venture_money;

    public long getIcp_up_indent_amount() {
        return icp_up_indent_amount;
    }

    public float getIcp_up_indent_money() {
        return icp_up_indent_money;
    }

    public long getIcp_down_venture_amount() {
        return icp_down_venture_amount;
    }

    public float getIcp_down_venture_money() {
        return icp_down_venture_money;
    }
}
