/*
 * Holds four separate long amounts, each 0 until set. No total or ratio is derived from them here,
 * and as longs they hold whole values only.
 */
package com.telberix.stock.module.quotation.chart.indicator;

public class VolumeStats {
    /**
     * These fields are package-private, so classes in this package can write them directly and
     * bypass the setters.
     */
    long amountOne;
    long amountTwo;
    long amountThree;
    long amountFour;


    public long getAmountOne() {
        return amountOne;
    }

    public void setAmountOne(long amountOne) {
        this.amountOne = amountOne;
    }

    public long getAmountTwo() {
        return amountTwo;
    }

    public void setAmountTwo(long amountTwo) {
        this.amountTwo = amountTwo;
    }

    public long getAmountThree() {
        return amountThree;
    }

    public void setAmountThree(long amountThree) {
        this.amountThree = amountThree;
    }

    public long getAmountFour() {
        return amountFour;
    }

    public void setAmountFour(long amountFour) {
        this.amountFour = amountFour;
    }
}
