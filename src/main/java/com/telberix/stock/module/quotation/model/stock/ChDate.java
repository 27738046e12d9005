package com.telberix.stock.module.quotation.model.stock;

/**
 * One day of a stock's year statistics: its date and its change mark (10 limit up, -10 limit
 * down). A blank entry (no date) pads the list shown.
 */
public class ChDate {
    private String date;
    private int chg;

    public String getDate() {
        return date;
    }

    public int getChg() {
        return chg;
    }
}
