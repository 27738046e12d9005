package com.teltarex.security.modle.user;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of fund flow (cash movements) with the next page's cursor.
 */
public class FundFlowWrap {

    private String last_position_str;
    private boolean is_last;
    private List<FundFlow> list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<FundFlow> getList() {
        return list;
    }
}
