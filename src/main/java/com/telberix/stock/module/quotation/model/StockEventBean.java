package com.telberix.stock.module.quotation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The events of a stock (user/getStockEvent): field names the kinds shown, list holds one JSON
 * object per event with its "view" type and the values that view reads.
 */
public class StockEventBean {
    private JsonArray field;
    private List<JsonObject> list;

    public StockEventBean(JsonArray field, List<JsonObject> list) {
        this.field = field;
        this.list = list;
    }

    public JsonArray getField() {
        return field;
    }

    public void setField(JsonArray field) {
        this.field = field;
    }

    public List<JsonObject> getList() {
        return list;
    }

    public void setList(List<JsonObject> list) {
        this.list = list;
    }
}
