/*
 * Holds nine lists of HomeMode.Stock: a top list, a top index list, a stocks list, and lists named
 * for 3-day, 5-day, 5-minute, 15-minute, 30-minute and 60-minute data. Every getter returns a new
 * empty list when its field is null, so callers can iterate without null checks.
 */
package com.telberix.stock.module.home.homepage.model;

import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class TrackMode extends TableBase {

    /**
     * These fields are package-private, and only stocks has a setter. The others are set only by
     * same-package code or by reflective filling such as Gson.
     */
    List<HomeMode.Stock> top;
    List<HomeMode.Stock> topIndex;
    List<HomeMode.Stock> stocks;
    List<HomeMode.Stock> top5DayData;
    List<HomeMode.Stock> top3DayData;
    List<HomeMode.Stock> top5MinData;
    List<HomeMode.Stock> top15MinData;
    List<HomeMode.Stock> top30MinData;
    List<HomeMode.Stock> top60MinData;
    public List<HomeMode.Stock> getTopData() {
        // The empty list is not stored, so adding to it leaves top null and the next call returns
        // another new list; the other getters behave the same way.
        if (top == null){
            return new ArrayList<>(0);
        }
        return top;
    }

    public List<HomeMode.Stock> getTopIndexData() {
        if (topIndex == null){
            return new ArrayList<>(0);
        }
        return topIndex;
    }

    public List<HomeMode.Stock> getStocks() {
        if (stocks == null){
            return new ArrayList<>(0);
        }
        return stocks;
    }

    public void setStocks(List<HomeMode.Stock> stocks) {
        this.stocks = stocks;
    }

    public List<HomeMode.Stock> getTop3DayData() {
        if (top3DayData == null){
            return new ArrayList<>(0);
        }
        return top3DayData;
    }

    public List<HomeMode.Stock> getTop5DayData() {
        if (top5DayData == null){
            return new ArrayList<>(0);
        }
        return top5DayData;
    }

    public List<HomeMode.Stock> getTop5MinData() {
        if (top5MinData == null){
            return new ArrayList<>(0);
        }
        return top5MinData;
    }

    public List<HomeMode.Stock> getTop15MinData() {
        if (top15MinData == null){
            return new ArrayList<>(0);
        }
        return top15MinData;
    }

    public List<HomeMode.Stock> getTop30MinData() {
        if (top30MinData == null){
            return new ArrayList<>(0);
        }
        return top30MinData;
    }

    public List<HomeMode.Stock> getTop60MinData() {
        if (top60MinData == null){
            return new ArrayList<>(0);
        }
        return top60MinData;
    }
}
