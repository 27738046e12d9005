package com.telberix.stock.module.quotation.model.stock;

/**
 * Filled by Gson from a quote's convbondData: the convertible bond of a stock (conv_code) or the
 * underlying stock of a bond (un_code, un_name, un_hq_type_code).
 */
public class ConvbondData {
    String conv_code;
    String un_code;
    String un_name;
    String un_hq_type_code;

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
