package com.telberix.stock.module.quotation.model.stock;

/**
 * A day of a stock's last year with its limit move (chg 10 up, -10 down). A padding entry has no
 * date.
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
