package com.module.chart.time;

/**
 * The large-holder net amount of one minute, as the quote server sends it.
 */
public class DdjeData extends BaseTime {
    private long balances;
    private long amount;

    public long getBalances() {
        return balances;
    }

    public long getAmount() {
        return amount;
    }
}
