/*
 * Holds one stock entry of a watchlist group, with its latest quote values as primitive numbers
 * and a UI selection flag isChecked that starts false. Every field except finance_mic has both a
 * getter and a setter; finance_mic is read-only here. toString lists the identifiers, prices and
 * amounts but leaves out hq_type_code and finance_mic.
 */
package com.teltarex.security.module.quotation.model;

public class SelfGroupStock {

    private String _id;
    private String stock_name;
    /**
     * Numeric fields default to 0 when never set, so a zero price or rate cannot be told apart
     * from a missing one.
     */
    private float px_change_rate;
    private float last_px;
    private float turnover_ratio;
    private float preclose_px;
    private long current_amount;
    private long business_amount;
    private String hq_type_code;
    private String finance_mic;

    /**
     * Kept as a long here, while SelfGroup keeps its own __v as a String.
     */
    private long __v;
    private boolean isChecked = false;

    public String getHq_type_code() {
        return hq_type_code;
    }

    public void setHq_type_code(String hq_type_code) {
        this.hq_type_code = hq_type_code;
    }

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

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

    /**
     * Named setIsChecked, the same pattern SelfGroup uses for its setIsCheck and setIsInGroup
     * flags.
     */
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    /**
     * Omits hq_type_code and finance_mic, so two entries that differ only in those fields print
     * identically.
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
