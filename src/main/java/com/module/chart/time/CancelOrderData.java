package com.module.chart.time;

/**
 * The cancelled orders of one minute, as the quote server sends it.
 */
public class CancelOrderData extends BaseTime {
    private float c_order_money;
    private long c_order_amount;
    private float c_icp_order_money;
    private long c_icp_order_amount;

    public float getC_order_money() {
        return c_order_money;
    }

    public long getC_order_amount() {
        return c_order_amount;
    }

    public float getC_icp_order_money() {
        return c_icp_order_money;
    }

    public long getC_icp_order_amount() {
        return c_icp_order_amount;
    }
}
