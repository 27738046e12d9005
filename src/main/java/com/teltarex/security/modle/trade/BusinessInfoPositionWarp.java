package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of deals (today's or history): the rows, the cursor of the next page and whether this
 * was the last page.
 */
public class BusinessInfoPositionWarp {

    private String last_position_str;
    private boolean is_last;
    private List<BusinessInfo> list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<BusinessInfo> getList() {
        return list;
    }
}
