/*
 * Getters hand back the fields unchanged. is_last tells the caller whether another page can be
 * requested.
 */
package com.teltarex.security.module.settlement.converthistory.model;

import java.util.List;

/**
 * One page of currency conversions.
 */
public class ConvertHistoryBean {

    private boolean is_last;
    private List<HistoryListBean> list;

    public boolean is_last() {
        return is_last;
    }

    public List<HistoryListBean> getList() {
        return list;
    }
}
