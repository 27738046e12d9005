/*
 * Parses stock rows and a fields array from a JsonElement via Gson, plus paging, an identifier and
 * a flushfrequency value. It overrides getCommonList and getCommonFields from TableSource to hand
 * out the rows and the fields through those two methods.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.ArrayList;
import java.util.List;

public class StockPick extends TableSource {

    boolean isLastPage;
    String identifier;
    int page;
    int flushfrequency;
    List<JsonArray> stocks;
    JsonArray fields;

    public static StockPick getStockPick(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, StockPick.class);
    }

    /**
     * Returns an empty list whenever fields is null; otherwise it returns stocks as parsed.
     */
    private List<JsonArray> getStocks() {
        if (fields == null) {
            return new ArrayList<>(0);
        }
        return stocks;
    }

    private JsonArray getFields() {
        return fields;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getPage() {
        return page;
    }

    public int getFlushfrequency() {
        return flushfrequency;
    }

    /**
     * Delegates to the private getters, which can be reached from outside only through these
     * overrides.
     */
    @Override
    public List<JsonArray> getCommonList() {
        return getStocks();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }
}
