package com.telberix.stock.module.quotation.model.stock;

/**
 * The "convbondData" object of the real-time quote: a convertible bond and its underlying stock
 * (un_*), kept per stock by AppPrefs.saveConvertibleBond.
 */
public class ConvbondData {
    private String conv_code;
    private String un_code;
    private String un_name;
    private String un_hq_type_code;

    public String getConv_code() {
        return conv_code;
    }

    public String getUn_code() {
        return un_code;
    }

    public String getUn_name() {
        return un_name;
    }

    public String getUn_hq_type_code() {
        return un_hq_type_code;
    }
}
