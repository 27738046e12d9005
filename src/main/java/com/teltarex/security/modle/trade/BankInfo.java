/*
 * Holds bank account details: names, addresses in several variants, a SWIFT code, per-currency
 * account numbers, a tips text and a list of JSON arrays. There are no setters or constructors, so
 * every field is filled from outside through field access and stays null when absent.
 */
package com.teltarex.security.modle.trade;

import com.google.gson.JsonArray;

import java.util.List;

public class BankInfo {
    /**
     * The list holds Gson JsonArray elements as they are, so callers read their contents
     * themselves; it is null when never set.
     */
    public List<JsonArray> getData_list() {
        return data_list;
    }

    private String name;
    private String address;
    private String SWIFT_CODE;
    private String bank;
    private String address_en;
    private String hkd_account;
    private String usd_account;
    private String rmb_account;
    private String address_cn;
    private String account;
    private String bank_cn_name;
    private List<JsonArray> data_list;

    public String getAddress_cn() {
        return address_cn;
    }

    public String getAddress() {
        return address;
    }

    public String getSWIFT_CODE() {
        return SWIFT_CODE;
    }

    /**
     * tips is declared after this getter; Java field order does not affect access.
     */
    public String getTips() {
        return tips;
    }

    private String tips;

    public String getAddress_en() {
        return address_en;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    /**
     * Each currency has its own account field, and any of them may be null independently of the
     * others.
     */
    public String getHkd_account() {
        return hkd_account;
    }

    public String getRmb_account() {
        return rmb_account;
    }

    public String getUsd_account() {
        return usd_account;
    }

    public String getBank_cn_name() {
        return bank_cn_name;
    }
}
