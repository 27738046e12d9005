/*
 * Holds a call-auction table parsed by Gson: rows, column names, a flag that tells today's data
 * from the previous day's, and a market-closed flag with its notice. Parsing failures become null,
 * and a missing rows or columns key becomes a fresh empty value before reaching TableSource.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 股票集合竞价
 */

public class StockCallAuction extends TableSource {
    /**
     * The initializer runs in the default constructor that Gson uses, so a response without isReal
     * reads as false, which means previous-day data.
     */
    private boolean isReal = false;//true-当日,false-前日
    JsonArray fields;//字段信息
    List<JsonArray> list;
    private boolean isClearTime;
    private String notice;// 休市提醒


    public static StockCallAuction getStockCallAuction(JsonElement result) {
        // Returns null on IllegalStateException, on JsonSyntaxException, or when the element
        // itself is null.
        try {
            return new Gson().fromJson(result, StockCallAuction.class);
        } catch (IllegalStateException e) {
            return null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public List<JsonArray> getCommonList() {
        return getStocks();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }

    private JsonArray getFields() {
        // A fresh empty array each call, not stored in fields.
        if (fields == null) {
            return new JsonArray();
        }
        return fields;
    }

    private List<JsonArray> getStocks() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public boolean isClearTime() {
        return isClearTime;
    }

    public String getNotice() {
        return notice;
    }

    public boolean isReal() {
        return isReal;
    }
}
