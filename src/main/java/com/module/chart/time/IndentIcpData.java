package com.module.chart.time;

/**
 * The indent orders of one minute, as the quote server sends it.
 */
public class IndentIcpData extends BaseTime {
    private long i_icp_indent_amount;
    private float i_icp_indent_money;

    public long getI_icp_indent_amount() {
        return i_icp_indent_amount;
    }

    public float getI_icp_indent_money() {
        return i_icp_indent_money;
    }
}
