/*
 * Adds a notice string with a getter but no setter to the shared table bean.
 */
package com.telberix.stock.module.home.homepage.model;

import com.telberix.table.model.BaseTableBean;

/**
 * 行情表格（强势股、大单、换手率、集合竞价等榜单）及表格上方的提示语
 */
public class BoomStockBean extends BaseTableBean {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
