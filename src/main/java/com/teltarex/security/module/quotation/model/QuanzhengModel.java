/*
 * Read-only quote record for one warrant-style instrument that mixes its own price and trading
 * figures with those of its related underlying security. Most values are kept as strings and
 * handed back unchanged. Three related-price fields are stored as strings but converted to float
 * on each read through StringUtils.parseFloat. The lot size falls back to 100 when unset. Only
 * related_hq_type_code and flowability have setters, so every other field is filled by whatever
 * builds the object, not by this class.
 */
package com.teltarex.security.module.quotation.model;

import com.torvalio.lib.util.StringUtils;

public class QuanzhengModel {
    private String dcz;
    private String nm;
    private String px_change_rate;
    private String range_money;
    private String px_change;
    private String business_amount;
    private String special_marker;
    private String finance_mic;
    private String business_balance;
    private String average_business_balance;
    private String related_hq_type_code;
    private String leftDay;
    /**
     * Kept as an int, unlike leftDay, which is a string; neither value is derived from the other
     * here.
     */
    private int leftTradeDay;
    private String positive_negative_value;
    private String value_status;
    private long issue;
    private float entitlement_ratio;
    private float last_px;
    private String related_stock_name;
    /**
     * getShares_per_hand treats zero as unset instead of returning it.
     */
    private long shares_per_hand;
    private String last_day;
    private String related_px_change_rate;
    private String related_px_change;
    /**
     * Stored as text; getRelated_last_px, getRelated_px_change and getRelated_px_change_rate parse
     * their related_* strings on every call, so the float is not cached and each read repeats the
     * parse.
     */
    private String related_last_px;
    private String related_stock_type;
    private float change_price;
    //有效杠杆
    private String ef;
    private float dh;
    private String cprice;
    private float r_cprice;
    private float adm_price;
    //溢价比率
    private String ef_per;
    private long flowability;
    private String high_price;
    private String low_price;


    private String _id;
    private String am;
    private String im;
    private String cp;

    public String getDcz() {
        return dcz;
    }

    public String getPx_change_rate() {
        return px_change_rate;
    }

    public String getNm() {
        return nm;
    }

    public String getRange_money() {
        return range_money;
    }

    public String getPx_change() {
        return px_change;
    }

    public String getBusiness_amount() {
        return business_amount;
    }

    public String getBusiness_balance() {
        return business_balance;
    }

    public String getSpecial_marker() {
        return special_marker;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getAverage_business_balance() {
        return average_business_balance;
    }

    public String getRelated_hq_type_code() {
        return related_hq_type_code;
    }

    /**
     * One of only two setters in this class; it lets a caller override the related quote type code
     * after the object is filled.
     */
    public void setRelated_hq_type_code(String related_hq_type_code) {
        this.related_hq_type_code = related_hq_type_code;
    }

    public String get_id() {
        return _id;
    }

    public String getEf() {
        return ef;
    }

    public String getAm() {
        return am;
    }

    public String getIm() {
        return im;
    }

    public String getCp() {
        return cp;
    }

    /**
     * More short-named string fields, declared between getters; each has a plain getter and no
     * setter.
     */
    private String ric;
    private String ls;
    private String pm;
    private String sym;
    private String ccy;
    private String qu;

    public String getRic() {
        return ric;
    }

    public String getLs() {
        return ls;
    }

    public String getPm() {
        return pm;
    }

    public String getSym() {
        return sym;
    }

    public String getCcy() {
        return ccy;
    }

    public String getQu() {
        return qu;
    }

    public String getMa_d() {
        return ma_d;
    }

    public String getMo() {
        return mo;
    }

    public String getAm_u() {
        return am_u;
    }

    public String getSt() {
        return st;
    }

    public String getUn() {
        return un;
    }

    private String ma_d;
    private String mo;
    private String am_u;
    private String st;
    private String un;

    public String getLeftDay() {
        return leftDay;
    }

    public int getLeftTradeDay() {
        return leftTradeDay;
    }

    public long getIssue() {
        return issue;
    }

    public float getEntitlement_ratio() {
        return entitlement_ratio;
    }

    public float getLast_px() {
        return last_px;
    }

    public String getRelated_stock_name() {
        return related_stock_name;
    }

    /**
     * Parses the stored text on each call, so for a missing or malformed string the result is
     * whatever StringUtils.parseFloat returns.
     */
    public float getRelated_last_px() {
        return com.torvalio.lib.util.StringUtils.parseFloat(related_last_px);
    }

    public float getRelated_px_change() {
        return com.torvalio.lib.util.StringUtils.parseFloat(related_px_change);
    }

    public float getRelated_px_change_rate() {
        return com.torvalio.lib.util.StringUtils.parseFloat(related_px_change_rate);
    }

    public String getRelated_stock_type() {
        return related_stock_type;
    }

    /**
     * A lot size of 0, which is also the default for an unfilled long, is replaced by 100. A
     * record with no shares_per_hand reports 100 per hand, one with 500 reports 500, and a
     * negative value passes through unchanged.
     */
    public long getShares_per_hand() {
        return shares_per_hand == 0 ? 100 : shares_per_hand;
    }

    public String getLast_day() {
        return last_day;
    }

    public float getChange_price() {
        return change_price;
    }

    public float getDh() {
        return dh;
    }

    public String getCprice() {
        return cprice;
    }

    public float getR_cprice() {
        return r_cprice;
    }

    public float getAdm_price() {
        return adm_price;
    }

    public String getPositive_negative_value() {
        return positive_negative_value;
    }

    public String getValue_status() {
        return value_status;
    }

    public String getEf_per() {
        return ef_per;
    }

    public long getFlowability() {
        return flowability;
    }

    public String getHigh_price() {
        return high_price;
    }

    public String getLow_price() {
        return low_price;
    }

    /**
     * Lets a caller supply this value after the object is filled; the getter returns the stored
     * long as is.
     */
    public void setFlowability(long flowability) {
        this.flowability = flowability;
    }
}
