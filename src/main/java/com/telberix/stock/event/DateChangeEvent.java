package com.telberix.stock.event;

/**
 * Posted on the RxBus when the limit-up screen's date picker chooses a day; the limit tabs reload
 * for that date (yyyyMMdd).
 */
public class DateChangeEvent {

    private final String date;

    public DateChangeEvent(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
