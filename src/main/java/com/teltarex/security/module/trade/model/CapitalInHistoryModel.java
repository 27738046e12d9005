package com.teltarex.security.module.trade.model;

import java.util.List;

/**
 * One deposit or withdrawal order: id, status, amount and currency (money_type 0 RMB, 1 USD,
 * 2 HKD), the proof pictures and the steps it went through (flow).
 */
public class CapitalInHistoryModel {

    private int id;
    private int status;
    private int money_type;
    private String amount;
    private String bank_region;
    private String note;
    private List<String> imgs;
    private List<CapitalInHistoryItemModel> flow;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getMoney_type() {
        return money_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank_region() {
        return bank_region;
    }

    public String getNote() {
        return note;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<CapitalInHistoryItemModel> getFlow() {
        return flow;
    }
}
