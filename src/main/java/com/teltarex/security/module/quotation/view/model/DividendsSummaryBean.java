package com.teltarex.security.module.quotation.view.model;

/**
 * One dividend of an HK stock in its profile's summary: the ex-date, the payment date and what is
 * paid.
 */
public class DividendsSummaryBean {

    private String ex_date;
    private String payment_date;
    private String detail;

    public String getEx_date() {
        return ex_date;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public String getDetail() {
        return detail;
    }
}
