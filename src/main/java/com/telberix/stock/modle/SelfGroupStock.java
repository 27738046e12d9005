/*
 * Holds one row of a watch list: name, latest price, previous close, change rate, turnover ratio
 * and two traded amounts, plus an isChecked flag that only client code sets. Every field is
 * reached through a plain getter and setter pair, with no checks and no values derived from other
 * fields.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

public class SelfGroupStock extends BaseModle {

    /**
     * _id and __v are stored and returned exactly as given; nothing here checks their format or
     * reads them.
     */
    private String _id;
    //股票名称
    private String stock_name;
    //涨跌幅
    private float px_change_rate;
    //最新价
    private float last_px;
    //换手率
    private float turnover_ratio;
    //昨收
    private float preclose_px;
    //成交额
    private long business_amount;
    /**
     * current_amount is kept apart from business_amount; no method here ties one to the other or
     * keeps them in step.
     */
    private long current_amount;

    private long __v;
    /**
     * isChecked starts false for each new instance and changes only through setIsChecked, whose
     * name lacks the usual setChecked form.
     */
    private boolean isChecked = false;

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

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
