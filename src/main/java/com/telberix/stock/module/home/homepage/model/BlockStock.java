/*
 * Gson-built holder of a block's trend rows, their field-name array and the BlockData summary,
 * parsed from either a JsonElement or a JSON string.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class BlockStock extends TableBase {
    private JsonArray fields;
    private List<JsonArray> trendData;
    private BlockData stockData;

    public static BlockStock getBlockStock(JsonElement element) {
        return new Gson().fromJson(element, BlockStock.class);
    }

    /**
     * Uses the same mapping as the JsonElement overload; malformed text makes Gson throw rather
     * than return null.
     */
    public static BlockStock getBlockStock(String data) {
        return new Gson().fromJson(data, BlockStock.class);
    }

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getTrendData() {
        // Returns a fresh, unstored empty list when nothing was parsed or set.
        if (trendData == null) {
            return new ArrayList<>(0);
        }
        return trendData;
    }

    public BlockData getStockData() {
        return stockData;
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }
}
