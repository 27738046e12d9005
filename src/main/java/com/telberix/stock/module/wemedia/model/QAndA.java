package com.telberix.stock.module.wemedia.model;

/**
 * One side of an investor-platform exchange (Platform): the question (company asked, its text and
 * date) or the answer (the company's code, name and logo, its text and date).
 */
public class QAndA {
    private String company;
    private String code;
    private String name;
    private String logo;
    private String text;
    private String date;

    public String getCompany() {
        return company;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}
