/*
 * A Serializable holder, so its values can travel as an intent extra. The three ints default to
 * zero and the two strings to null when unset.
 */
package com.telberix.stock.module.home.homepage.model;

import java.io.Serializable;

/**
 * A stock and a day (year, month, day of month) handed to the dragon-tiger detail screens through
 * the intent (IntentKeys.INTENT_DATE_SET).
 */
public class DateSet implements Serializable {

    /**
     * Because the class is Serializable, every field must be serializable too. Strings and ints
     * are, so any new field needs a serializable type as well.
     */
    private String stock_name;
    private String stock_code;
    private int year;
    private int month;
    private int day;

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
