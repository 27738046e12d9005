/*
 * Holds a table parsed by Gson: column names, rows and three counts. The static parser turns bad
 * input into null instead of an exception. The private getters replace a missing fields or list
 * key with an empty value, so the TableSource overrides never return null.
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
 * 首板
 */

public class StockBoom extends TableSource {
    JsonArray fields;//字段信息
    List<JsonArray> list;
    /**
     * The three counts are plain ints filled from keys of the same name, so any missing key leaves
     * 0.
     */
    int line_count;//直线版*
    int natural_count;//自然版*
    int all_count;//总共*

    public static StockBoom getStockBoom(JsonElement result) {
        // Both caught exceptions yield null, and a null element also yields null, so callers must
        // check the result before use.
        try {
            return new Gson().fromJson(result, StockBoom.class);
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
            // Returns a new empty JsonArray on each call, so the column list is never null, but
            // changes made to it are lost.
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

    public int getAll_count() {
        return all_count;
    }

    public int getLine_count() {
        return line_count;
    }

    public int getNatural_count() {
        return natural_count;
    }
}
