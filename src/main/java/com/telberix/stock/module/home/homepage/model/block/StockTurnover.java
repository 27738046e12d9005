/*
 * Holds a table parsed by Gson: column names, rows, and a list of string maps with a setter.
 * getFields replaces a missing fields key with an empty array, while getList, and so
 * getCommonList, returns the rows exactly as parsed.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.HashMap;
import java.util.List;

/**
 * 换手率
 */
public class StockTurnover extends TableSource {
    JsonArray fields;
    /**
     * Gson fills this from a JSON array of objects, turning each object into a HashMap of string
     * keys to string values.
     */
    List<HashMap<String, String>> hashMap;
    List<JsonArray> list;

    public JsonArray getFields() {
        if (fields == null) {
            return new JsonArray();
        }
        return fields;
    }

    private List<JsonArray> getList() {
        return list;
    }

    public static StockTurnover getHuanshoulv(JsonElement result) {
        // A null element returns null, and a mismatched shape throws JsonSyntaxException to the
        // caller.
        return new Gson().fromJson(result, StockTurnover.class);
    }

    public List<HashMap<String, String>> getHashMap() {
        return hashMap;
    }

    public void setHashMap(List<HashMap<String, String>> hashMap) {
        this.hashMap = hashMap;
    }

    @Override
    public List<JsonArray> getCommonList() {
        return getList();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }
}
