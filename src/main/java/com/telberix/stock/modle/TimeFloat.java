/*
 * Plain data holder for one price point: a date string, a last price as float and a current amount
 * as long, each with a getter and setter.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

public class TimeFloat extends BaseModle {
    private String date;
    private float last_px;
    private long current_amount;
    
    public float getLast_px() {
        return last_px;
    }
    
    public void setLast_px(float last_px) {
        this.last_px = last_px;
    }
    
    public String getDate() {
        return date;
    }
    
    public void setDate(String date) {
        this.date = date;
    }
    
    public long getCurrent_amount() {
        return current_amount;
    }
    
    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }
    
}
