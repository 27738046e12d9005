/*
 * One page of today-gold items with its page number and whether it is the last page.
 * TodayGoldViewModel stores it and reads is_last through isLast.
 */
package com.telberix.stock.module.home.todaygold.model;

import java.util.List;

/**
 * 今日金股列表一页（user/stocknews/list）
 */
public class TodayGoldWrap {

    private List<TodayGoldBean> list;
    private boolean is_last;
    private int page;

    public List<TodayGoldBean> getList() {
        return list;
    }

    public void setList(List<TodayGoldBean> list) {
        this.list = list;
    }

    public boolean isIs_last() {
        return is_last;
    }

    public void setIs_last(boolean is_last) {
        this.is_last = is_last;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
