/*
 * Supplies TableSource with a header array and row arrays taken from JSON, exposing fields through
 * getCommonFields and stocks through getCommonList. Both fall back to new empty containers when
 * null, so consumers never receive null.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.ArrayList;
import java.util.List;

public class StockOcr  extends TableSource {
    JsonArray fields;
    List<JsonArray> stocks;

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
        if (stocks == null) {
            return new ArrayList<>(0);
        }
        return stocks;
    }
}
