/*
 * Holds a table of rows and column names parsed by Gson, plus three counters and a subnew_type
 * label. Parsing errors return null. A missing fields or stocks key becomes a fresh empty value,
 * so the TableSource overrides never return null.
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
 * 持股
 */

public class StockHolder extends TableSource {
    JsonArray fields;
    List<JsonArray> stocks;
    /**
     * The counters are plain ints filled from keys of the same name, so any absent key leaves 0.
     */
    int line_count;
    int open_count;
    int back_count;
    String subnew_type;//直线版/自然版

    public static StockHolder getStockHolder(JsonElement result) {
        // Returns null for a null element and for either caught exception, so callers must
        // null-check the result.
        try {
            return new Gson().fromJson(result, StockHolder.class);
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
        if (fields == null) {
            return new JsonArray();
        }
        return fields;
    }

    private List<JsonArray> getStocks() {
        // A missing stocks key gives a new empty list on each call; items added to it are not
        // kept.
        if (stocks == null) {
            return new ArrayList<>(0);
        }
        return stocks;
    }

    public String getSubnew_type() {
        return subnew_type;
    }

    public int getLine_count() {
        return line_count;
    }

    public int getOpen_count() {
        return open_count;
    }

    public int getBack_count() {
        return back_count;
    }
}
