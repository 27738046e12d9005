/*
 * Holds a user's fund account profile as plain fields, with getters for most and setters for a
 * few, such as avatar, mobile, status and is_money_in. The nested IdExpireInfoBean carries expiry
 * flags and day counts for identity documents. Three further fields, countryName, isoCode and
 * password, start as empty strings and carry @Expose.
 */
package com.teltarex.security.modle.user;

import com.google.gson.annotations.Expose;

public class FundAccount {

    boolean change_trade_password;
    String mobile;
    int status;
    /**
     * Starts as a fixed default image address, so getAvatar returns that value until something
     * overwrites the field.
     */
    String avatar = "https://static-public.broker.example/user/avatar/avatar.png";
    String country_code;
    String fund_account;
    String fund_account_fuzzy;
    String name;
    String note;
    String name_en;
    String family_name;
    String market_user_id;
    String nickname;
    /**
     * Primitive flags such as this one read as false when missing, unlike the String fields, which
     * read as null.
     */
    boolean is_money_in;
    /**
     * An int, so an absent value reads as 0.
     */
    int alert_ca;

    /**
     * Null when not supplied; callers must check before reading the expiry details.
     */
    IdExpireInfoBean id_expire_info;
    boolean is_open_usa;
    boolean is_a_margin;
    boolean update_a_margin;
    boolean allowUsaTrade;
    boolean is_margin;
    /**
     * Held as a raw string; no values are checked or mapped here.
     */
    String identity_type;
    String introduction;
    boolean update_margin;

    @Expose
    String countryName = "";
    @Expose
    String isoCode = "";
    @Expose
    String password = "";

    public boolean isIs_open_usa() {
        return is_open_usa;
    }

    public boolean isIs_a_margin() {
        return is_a_margin;
    }

    public boolean isUpdate_a_margin() {
        return update_a_margin;
    }

    public boolean isAllowUsaTrade() {
        return allowUsaTrade;
    }

    public int getAlert_ca() {
        return alert_ca;
    }

    public void setAlert_ca(int alert_ca) {
        this.alert_ca = alert_ca;
    }

    public boolean isIs_margin() {
        return is_margin;
    }

    public boolean isUpdate_margin() {
        return update_margin;
    }

    public String getIdentity_type() {
        return identity_type;
    }

    public String getIntroduction() {
        return introduction;
    }



    public boolean isIs_money_in() {
        return is_money_in;
    }

    public void setIs_money_in(boolean is_money_in) {
        this.is_money_in = is_money_in;
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getFund_account() {
        return fund_account;
    }

    public void setFund_account(String fund_account) {
        this.fund_account = fund_account;
    }

    public String getFund_account_fuzzy() {
        return fund_account_fuzzy;
    }

    public void setFund_account_fuzzy(String fund_account_fuzzy) {
        this.fund_account_fuzzy = fund_account_fuzzy;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName() {
        return name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getMarket_user_id() {
        return market_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public IdExpireInfoBean getId_expire_info() {
        return id_expire_info;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Two flag and day-count pairs, one for the id card and one for the supplement; absent values
     * read as false and 0.
     */
    public static class IdExpireInfoBean {
        private boolean id_card_expire;
        private int id_card_expire_days;
        private boolean supplement_expire;
        private int supplement_expire_days;

        public boolean isId_card_expire() {
            return id_card_expire;
        }

        public int getId_card_expire_days() {
            return id_card_expire_days;
        }

        public boolean isSupplement_expire() {
            return supplement_expire;
        }

        public int getSupplement_expire_days() {
            return supplement_expire_days;
        }
    }
}
