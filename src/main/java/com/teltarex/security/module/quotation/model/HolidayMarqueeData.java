package com.teltarex.security.module.quotation.model;

/**
 * The holiday notice scrolled above the quotes, when one exists.
 */
public class HolidayMarqueeData {

    private String content;
    private boolean existing;

    public String getContent() {
        return content;
    }

    public boolean isExisting() {
        return existing;
    }
}
