package com.teltarex.security.module.quotation.model;

/**
 * Whether the market of stock_type (1 Hong Kong) is closed for a holiday, and the notice text.
 */
public class HolidayBean {

    private boolean isHoliday;
    private String stock_type;
    private String content;

    public boolean isHoliday() {
        return isHoliday;
    }

    public String getStock_type() {
        return stock_type;
    }

    public String getContent() {
        return content;
    }
}
