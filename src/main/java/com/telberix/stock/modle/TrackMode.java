/*
 * Holds four lists of HomeMode.Stock. Each getter returns a new empty list when its field is null,
 * so callers can iterate without null checks. The setters store the given list as it is.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import java.util.ArrayList;
import java.util.List;

public class TrackMode extends BaseModle{
    List<HomeMode.Stock> topData;
    List<HomeMode.Stock> stocks;
    List<HomeMode.Stock> top3DayData;
    List<HomeMode.Stock> top5DayData;

    /**
     * The empty fallback is a new list on every call, so items added to it are not kept in the
     * model. Use the setter to change the contents.
     */
    public List<HomeMode.Stock> getTopData() {
        return topData== null ? new ArrayList<HomeMode.Stock>(0) : topData;
    }

    public void setTopData(List<HomeMode.Stock> topData) {
        this.topData = topData;
    }

    public List<HomeMode.Stock> getStocks() {
        return stocks== null ? new ArrayList<HomeMode.Stock>(0) : stocks;
    }

    public void setStocks(List<HomeMode.Stock> stocks) {
        this.stocks = stocks;
    }

    public List<HomeMode.Stock> getTop3DayData() {
        return top3DayData== null ? new ArrayList<HomeMode.Stock>(0) : top3DayData;
    }

    public void setTop3DayData(List<HomeMode.Stock> top3DayData) {
        this.top3DayData = top3DayData;
    }

    public List<HomeMode.Stock> getTop5DayData() {
        return top5DayData== null ? new ArrayList<HomeMode.Stock>(0) : top5DayData;
    }

    public void setTop5DayData(List<HomeMode.Stock> top5DayData) {
        this.top5DayData = top5DayData;
    }
}
