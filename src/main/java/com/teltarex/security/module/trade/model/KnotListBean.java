package com.teltarex.security.module.trade.model;

import java.util.List;

/**
 * The months of a year that have a statement (state_list, as yyyyMM).
 */
public class KnotListBean {

    private List<String> state_list;

    public List<String> getState_list() {
        return state_list;
    }
}
