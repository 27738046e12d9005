/*
 * A stock named by a prediction, with its price change and money inflow on two consecutive days.
 */
package com.telberix.stock.module.home.limituppredictive.model;

/**
 * 涨停预测的个股：当日与次日的涨跌幅和资金流入
 */
public class StocksBean {

    private String stock_code;
    private String stock_name;
    private float px_change_rate;
    private long inflow;
    /**
     * The next_ fields pair with px_change_rate and inflow, giving the same two figures one day
     * later.
     */
    private float next_px_change_rate;
    private long next_inflow;

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public long getInflow() {
        return inflow;
    }

    public float getNext_px_change_rate() {
        return next_px_change_rate;
    }

    public long getNext_inflow() {
        return next_inflow;
    }
}
