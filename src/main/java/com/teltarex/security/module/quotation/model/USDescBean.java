/*
 * Holds a US company's profile as getter-only strings that Gson fills by field name. Every value
 * is text, the staff count included, so nothing is parsed or validated here.
 */
package com.teltarex.security.module.quotation.model;

import com.google.gson.annotations.SerializedName;

/**
 * A US company's profile: names, CEO, trade, IPO place, staff, addresses and contacts, and its
 * summary (abstract in the answer).
 */
public class USDescBean {

    private String company_name;
    private String company_abbreviation;
    private String english_name;
    private String company_ceo;
    private String company_url;
    private String trade;
    private String place_ipo;
    private String personnel_num;
    private String address;
    private String registered_address;
    private String postal_code;
    private String telephone;
    private String faxes;
    /**
     * abstract is a Java keyword and can't name a field, so the field is called summary and Gson
     * maps the abstract key onto it; getAbstract keeps the key's name for callers.
     */
    @SerializedName("abstract")
    private String summary;

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_abbreviation() {
        return company_abbreviation;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getCompany_ceo() {
        return company_ceo;
    }

    public String getCompany_url() {
        return company_url;
    }

    public String getTrade() {
        return trade;
    }

    public String getPlace_ipo() {
        return place_ipo;
    }

    public String getPersonnel_num() {
        return personnel_num;
    }

    public String getAddress() {
        return address;
    }

    public String getRegistered_address() {
        return registered_address;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFaxes() {
        return faxes;
    }

    public String getAbstract() {
        return summary;
    }
}
