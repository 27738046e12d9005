package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * A table-form search answer (stock search, hot blocks): the column names in fields and one
 * JsonArray row per hit in list.
 */
public class ResultSearch {
    public List<JsonArray> list;
    public JsonArray fields;

    public List<JsonArray> getList() {
        return list;
    }

    public JsonArray getFields() {
        return fields;
    }
}
