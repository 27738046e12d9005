/*
 * Each setter stores its argument as given and each getter returns it, so the code that builds a
 * holder row and the list that shows it share one plain object with no conversion or checks in
 * between. A main-holder row and a holder-change row use different fields of the same class.
 */
package com.teltarex.security.module.quotation.model;

/**
 * One row of an HK stock's main holders (rank, name, shares, ratio of the total, controller, share
 * type) or of its holder changes (date, change, holding after it, nature), from the profile's
 * holder table.
 */
public class HKMainHolderBean {

    /**
     * A primitive int, so a row whose rank was never set reads 0, not null.
     */
    private int num;
    private String date;
    private String shareholder_name;
    private String ultimate_controller;
    /**
     * The share count and the ratio are kept as the text received and are not parsed here;
     * shareholding_change is the only numeric field.
     */
    private String number_of_share;
    private String total_share_ratio;
    /**
     * A boxed Float, so it is null when no change was set, and any caller that unboxes it has to
     * check for null first.
     */
    private Float shareholding_change;
    private String after_change;
    private String stock_type;
    private String nature;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShareholder_name() {
        return shareholder_name;
    }

    public void setShareholder_name(String shareholder_name) {
        this.shareholder_name = shareholder_name;
    }

    public String getUltimate_controller() {
        return ultimate_controller;
    }

    public void setUltimate_controller(String ultimate_controller) {
        this.ultimate_controller = ultimate_controller;
    }

    public String getNumber_of_share() {
        return number_of_share;
    }

    public void setNumber_of_share(String number_of_share) {
        this.number_of_share = number_of_share;
    }

    public String getTotal_share_ratio() {
        return total_share_ratio;
    }

    public void setTotal_share_ratio(String total_share_ratio) {
        this.total_share_ratio = total_share_ratio;
    }

    public Float getShareholding_change() {
        return shareholding_change;
    }

    public void setShareholding_change(Float shareholding_change) {
        this.shareholding_change = shareholding_change;
    }

    public String getAfter_change() {
        return after_change;
    }

    public void setAfter_change(String after_change) {
        this.after_change = after_change;
    }

    public String getStock_type() {
        return stock_type;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
}
