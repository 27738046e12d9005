package com.teltarex.security.module.quotation.model;

/**
 * One announcement of a stock: title, time, and its PDF (size) or H5 page.
 */
public class GonggaoModel {

    private String title;
    private String datetime;
    private String pdf;
    private String h5_url;
    private String size;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getPdf() {
        return pdf;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getSize() {
        return size;
    }
}
