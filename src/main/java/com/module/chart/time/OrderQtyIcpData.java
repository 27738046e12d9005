package com.module.chart.time;

/**
 * The order quantities of one minute, as the quote server sends it.
 */
public class OrderQtyIcpData extends BaseTime {
    private long icp_up_indent_qty;
    private long icp_down_venture_qty;

    public long getIcp_up_indent_qty() {
        return icp_up_indent_qty;
    }

    public long getIcp_down_venture_qty() {
        return icp_down_venture_qty;
    }
}
