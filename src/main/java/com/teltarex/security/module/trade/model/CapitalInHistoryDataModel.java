/*
 * Plain holder for one page of history entries: an is_last flag with only a getter, so it stays
 * false unless set directly, a tip text and a flow list.
 */
package com.teltarex.security.module.trade.model;

import java.util.List;

public class CapitalInHistoryDataModel {

    private boolean is_last;
    private String msg_tip;
    private List<CapitalInHistoryModel> flows;

    public boolean isIs_last() {
        return is_last;
    }

    public String getMsg_tip() {
        return msg_tip;
    }

    public void setMsg_tip(String msg_tip) {
        this.msg_tip = msg_tip;
    }

    public List<CapitalInHistoryModel> getFlows() {
        return flows;
    }
}
