package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders (today's or history) with the next page's cursor.
 */
public class EntrustInfoPositionWarp {

    private String last_position_str;
    private boolean is_last;
    private List<EntrustInfo> list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<EntrustInfo> getList() {
        return list;
    }
}
