package com.teltarex.security.module.stock.ahstock;

import java.io.Serializable;

/**
 * A stock related to the one in the stock detail (its A or H share), with its quote, as the
 * detail's related_stocks list holds it.
 */
public class RelatedStock implements Serializable {

    private String stock_code;
    private String stock_name;
    private String finance_mic;
    private String hq_type_code;
    private long special_marker;
    private float last_px;
    private float px_change;
    private float px_change_rate;

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public long getSpecial_marker() {
        return special_marker;
    }

    public float getLast_px() {
        return last_px;
    }

    public float getPx_change() {
        return px_change;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }
}
