package com.telberix.stock.event;

/**
 * The day (yyyyMMdd) picked on the stock detail; today tells whether it is the current day.
 */
public class StockDateEvent {

    private final String date;
    private final boolean today;

    public StockDateEvent(String date, boolean today) {
        this.date = date;
        this.today = today;
    }

    public String getDate() {
        return date;
    }

    public boolean isToday() {
        return today;
    }
}
