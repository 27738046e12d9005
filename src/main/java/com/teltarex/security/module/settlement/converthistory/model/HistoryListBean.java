/*
 * The first three fields have only getters and hold values as they arrive. The two *Str fields
 * stay null until someone calls their setters, which exist so that display text can be attached to
 * the record.
 */
package com.teltarex.security.module.settlement.converthistory.model;

/**
 * One currency conversion; toMoneyTypeStr and toMoneyAmountStr are the labels the list fills in.
 */
public class HistoryListBean {

    private int to_money_type;
    private String create_at;
    /**
     * The amount is kept as text rather than a number.
     */
    private String to_money_amount;
    private String toMoneyTypeStr;
    private String toMoneyAmountStr;

    public int getTo_money_type() {
        return to_money_type;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getTo_money_amount() {
        return to_money_amount;
    }

    public String getToMoneyTypeStr() {
        return toMoneyTypeStr;
    }

    public void setToMoneyTypeStr(String toMoneyTypeStr) {
        this.toMoneyTypeStr = toMoneyTypeStr;
    }

    public String getToMoneyAmountStr() {
        return toMoneyAmountStr;
    }

    public void setToMoneyAmountStr(String toMoneyAmountStr) {
        this.toMoneyAmountStr = toMoneyAmountStr;
    }
}
