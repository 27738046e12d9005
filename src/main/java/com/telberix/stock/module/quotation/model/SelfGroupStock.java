/*
 * Plain model for one stock entry of a SelfGroup: ids, a name, float price figures, long amounts
 * and an isChecked flag. Each field has a plain getter and setter with no conversion or
 * defaulting, so unset numeric fields read 0 and unset strings read null. toString prints most of
 * the fields.
 */
package com.telberix.stock.module.quotation.model;

import com.telberix.stock.module.base.chart.TableBase;

public class SelfGroupStock extends TableBase {

    private String _id;
    private String hq_type_code;

    public String getHq_type_code() {
        return hq_type_code;
    }

    public void setHq_type_code(String hq_type_code) {
        this.hq_type_code = hq_type_code;
    }

    /**
     * The business_amount accessors sit above the field's declaration; where a member appears in
     * the class does not matter to Java or Gson.
     */
    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    private String stock_name;

    private float px_change_rate;

    private float last_px;

    private float turnover_ratio;

    private float preclose_px;

    private long current_amount;

    private long business_amount;

    /**
     * __v is a long here but a String in SelfGroup, so the field named __v is read with a
     * different type in each of the two classes.
     */
    private long __v;
    /**
     * Starts false and is changed through setIsChecked.
     */
    private boolean isChecked = false;

    private String finance_mic;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public void setPx_change_rate(float px_change_rate) {
        this.px_change_rate = px_change_rate;
    }

    public float getLast_px() {
        return last_px;
    }

    public void setLast_px(float last_px) {
        this.last_px = last_px;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
    }

    public float getPreclose_px() {
        return preclose_px;
    }

    public void setPreclose_px(float preclose_px) {
        this.preclose_px = preclose_px;
    }

    public long getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    public long get__v() {
        return __v;
    }

    public void set__v(long __v) {
        this.__v = __v;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    /**
     * Includes every field except hq_type_code and finance_mic, so those two never appear in any
     * output built from this string.
     */
    @Override
    public String toString() {
        return "SelfGroupStock{" +
                "_id='" + _id + '\'' +
                ", stock_name='" + stock_name + '\'' +
                ", px_change_rate=" + px_change_rate +
                ", last_px=" + last_px +
                ", turnover_ratio=" + turnover_ratio +
                ", preclose_px=" + preclose_px +
                ", current_amount=" + current_amount +
                ", business_amount=" + business_amount +
                ", __v=" + __v +
                ", isChecked=" + isChecked +
                '}';
    }
}
