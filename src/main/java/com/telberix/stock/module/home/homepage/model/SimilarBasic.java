/*
 * Pairs a header row of field names with data rows kept as raw Gson JsonArrays. getList returns a
 * new, unstored empty list instead of null when no rows were set.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class SimilarBasic {

    JsonArray fields;
    List<JsonArray> list;

    public JsonArray getFields() {
        return fields;
    }

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

    public List<JsonArray> getList() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public void setList(List<JsonArray> list) {
        this.list = list;
    }
}
