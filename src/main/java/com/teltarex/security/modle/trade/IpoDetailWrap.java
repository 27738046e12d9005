/*
 * Holds one page of applications under data_list, not list as in the other page classes, with the
 * next page's cursor; data_list starts empty, not null.
 */
package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's IPO applications.
 */
public class IpoDetailWrap {

    private String last_position_str;
    private boolean is_last;
    private List<IpoDetail> data_list = new ArrayList<>(0);

    public String getLast_position_str() {
        return last_position_str;
    }

    public boolean is_last() {
        return is_last;
    }

    public List<IpoDetail> getData_list() {
        return data_list;
    }
}
