/*
 * Serializable record of one today-gold item: time, description, related blocks as SearchStock
 * entries and stocks with inflow, each with a getter and setter. Being Serializable lets it be put
 * into a Bundle.
 */
package com.telberix.stock.module.home.todaygold.model;

import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.table.stock.SearchStock;

import java.io.Serializable;
import java.util.List;

/**
 * 今日金股一条：发布时间、说明、相关板块和资金流入个股
 */
public class TodayGoldBean implements Serializable {

    private String time;
    private String description;
    /**
     * Blocks are already SearchStock, so StockNewsAdapter passes them straight into the
     * stock-detail list without conversion.
     */
    private List<SearchStock> blocks;
    private List<StockInflow> stocks;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SearchStock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<SearchStock> blocks) {
        this.blocks = blocks;
    }

    public List<StockInflow> getStocks() {
        return stocks;
    }

    public void setStocks(List<StockInflow> stocks) {
        this.stocks = stocks;
    }
}
