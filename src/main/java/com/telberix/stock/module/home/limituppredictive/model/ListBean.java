/*
 * One prediction entry: its kind, text, publish time and the stocks it names, read through plain
 * getters.
 */
package com.telberix.stock.module.home.limituppredictive.model;

import java.util.List;

/**
 * 一条涨停预测：类型（1 公告面、2 消息面、3 技术面）、标题、内容、发布时间、是否盘中数据及相关个股
 */
public class ListBean {

    private int type;
    private String title;
    private String content;
    private long create_at;
    private boolean is_today;
    /**
     * No default is given, so this stays null unless the data fills it.
     */
    private List<StocksBean> stocks;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }

    public boolean isIs_today() {
        return is_today;
    }

    public List<StocksBean> getStocks() {
        return stocks;
    }
}
