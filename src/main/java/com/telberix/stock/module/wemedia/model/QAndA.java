package com.telberix.stock.module.wemedia.model;

import java.io.Serializable;

/**
 * One side of an investor-platform exchange (the question or the company's answer): its text and
 * date, the company asked (question side), and the answering stock's name, code and logo.
 */
public class QAndA implements Serializable {
    private String text;
    private String date;
    private String company;
    private String name;
    private String code;
    private String logo;

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLogo() {
        return logo;
    }
}
