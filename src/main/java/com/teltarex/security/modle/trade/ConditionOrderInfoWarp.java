/*
 * Holds one page of orders and the cursor for the next page. list starts as an empty list, so it
 * is not null unless it is set to null.
 */
package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of condition orders.
 */
public class ConditionOrderInfoWarp {

    private String last_position_str;
    private boolean is_last;
    private List<ConditionOrderInfo> list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<ConditionOrderInfo> getList() {
        return list;
    }
}
