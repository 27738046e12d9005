package com.telberix.stock.module.quotation.model.stock;

/**
 * One bar of the trading-distribution chart: its label and its amount.
 */
public class PieModle {
    private String name;
    private long value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
