package com.teltarex.security.module.trade.model;

/**
 * One step of a deposit or withdrawal order: when, and what happened.
 */
public class CapitalInHistoryItemModel {

    private String time;
    private String desc;

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }
}
