/*
 * One page of limit-up prediction entries as read from the server; is_last is set on the final
 * page.
 */
package com.telberix.stock.module.home.limituppredictive.model;

import java.util.List;

/**
 * 涨停预测一页：预测条目及是否最后一页
 */
public class LimitUpPredictiveModel {

    private List<ListBean> list;
    private boolean is_last;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIs_last() {
        return is_last;
    }
}
