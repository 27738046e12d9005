package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders that can still be withdrawn, with the next page's cursor.
 */
public class WithdrawWarp {

    private String last_position_str;
    private boolean is_last;
    private List<Withdraw> list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<Withdraw> getList() {
        return list;
    }
}
