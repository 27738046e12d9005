package com.module.chart.time;

/**
 * The buy-one orders of one minute, as the quote server sends it.
 */
public class BuyOneOrderData extends BaseTime {
    private long buy_one_order_qty;
    private long buy_one_amount;
    private float buy_one_money;

    public long getBuy_one_order_qty() {
        return buy_one_order_qty;
    }

    public long getBuy_one_amount() {
        return buy_one_amount;
    }

    public float getBuy_one_money() {
        return buy_one_money;
    }
}
