/*
 * A Serializable value, so it can travel as an Intent or Bundle extra. The empty constructor
 * leaves every field null, and the full constructor sets all four.
 */
package com.teltarex.security.module.trade.model;

import java.io.Serializable;

/**
 * The filter of the deposit/withdrawal history: a preset period label (date) or a start and end
 * date, and the status ("" all, 0, 1, 2).
 */
public class CapitalInFilterEvent implements Serializable {

    /**
     * date holds a preset period label, while startDate and endDate hold a custom range.
     */
    private String date;
    private String startDate;
    private String endDate;
    private String status;

    public CapitalInFilterEvent() {
    }

    /**
     * All four arguments are strings, so swapped arguments still compile; keep the order date,
     * start, end, status.
     */
    public CapitalInFilterEvent(String date, String startDate, String endDate, String status) {
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
