package com.teltarex.security.module.stock.companyholder.model;

/**
 * A shareholder found by name.
 */
public class Holder {

    private String shareholder_name_origin;

    public String getShareholder_name_origin() {
        return shareholder_name_origin;
    }
}
