/*
 * Carries lists of followed-stock additions and removals plus a timestamp, parsed from JSON by
 * getStockList through Gson. Each element is kept as a raw JsonArray. The list getters replace a
 * missing list with a stored empty one, so callers can iterate without null checks.
 */
package com.telberix.stock.module.main.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注更新。删除
 */
public class StockList implements Serializable {
    private List<JsonArray> add;
    private List<JsonArray> remove;
    private long timestamp;//时间戳

    public static StockList getStockList(JsonElement json) {
        return new Gson().fromJson(json, StockList.class);
    }


    public List<JsonArray> getAdd() {
        if (add == null) add = new ArrayList<>(0);
        return add;
    }

    public void setAdd(List<JsonArray> add) {
        this.add = add;
    }

    public List<JsonArray> getRemove() {
        if (remove == null) remove = new ArrayList<>(0);
        return remove;
    }

    public void setRemove(List<JsonArray> remove) {
        this.remove = remove;
    }

    public long getTimestamp() {
        return timestamp;
    }

    private static StockList instance;

    /**
     * Lazily creates one shared, initially empty StockList. It is a separate object from any
     * instance returned by getStockList.
     */
    public static StockList getInstance() {
        if (instance == null) instance = new StockList();
        return instance;
    }
}
