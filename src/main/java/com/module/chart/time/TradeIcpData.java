package com.module.chart.time;

/**
 * The trades of one minute, as the quote server sends it.
 */
public class TradeIcpData extends BaseTime {
    private long t_icp_trade_amount;
    private float t_icp_trade_money;

    public long getT_icp_trade_amount() {
        return t_icp_trade_amount;
    }

    public float getT_icp_trade_money() {
        return t_icp_trade_money;
    }
}
