/*
 * Holds an exchange rate value and a companion rate_str, both stored as float, with plain getters
 * and setters and no validation.
 */
package com.teltarex.security.module.trade.model;

public class ExchangeRate {
    private float rate; // 外汇汇率
    private float rate_str; // 汇率字符

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRate_str() {
        return rate_str;
    }

    public void setRate_str(float rate_str) {
        this.rate_str = rate_str;
    }
}
