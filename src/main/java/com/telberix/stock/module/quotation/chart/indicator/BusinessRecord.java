/*
 * Pairs a long business amount with a double ratio. The two are set independently, and nothing
 * ties the ratio to the amount.
 */
package com.telberix.stock.module.quotation.chart.indicator;

public class BusinessRecord {
    private long business_amount;
    private double ratio;

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
