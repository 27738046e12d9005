/*
 * Serializable holder of a fields array and a list of row arrays. getList never returns null and
 * gives a new empty list instead, while getFields may return null.
 */
package com.telberix.stock.module.trade.model;

import com.google.gson.JsonArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Security implements Serializable {
    JsonArray fields;
    List<JsonArray> list;

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getList() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }
}
