/*
 * Holds one page of rows that Gson parses from either a JsonElement or a JSON string, along with
 * paging values and a fields array. Rows stay as raw JsonArray values, so reading each cell is
 * left to the caller.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class GoldFork extends TableBase {

    private boolean isLastPage;
    private int page;
    private int page_count;
    private List<JsonArray> list;
    private JsonArray fields;

    public static GoldFork getGoldFork(JsonElement element){
        return new Gson().fromJson(element,GoldFork.class);
    }

    public static GoldFork getGoldFork(String jsonStr){
        return new Gson().fromJson(jsonStr,GoldFork.class);
    }
    public boolean isLastPage() {
        return isLastPage;
    }

    public int getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }

    public JsonArray getFields() {
        return fields;
    }

    /**
     * When the list key is absent, each call builds a new empty list, so items added to it are not
     * kept.
     */
    public List<JsonArray> getList() {
        if(list==null){
            return new ArrayList<>(0);
        }
        return list;
    }

}
