package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * Gson model of a "quantity" socket message: the column names in fields, one row per entry in
 * list. Field names are the JSON keys.
 */
public class Quantity {
    private JsonArray fields;
    private List<JsonArray> list;

    @Nullable
    public static Quantity getQuantity(JsonElement jsonElement) {
        try {
            return new Gson().fromJson(jsonElement, Quantity.class);
        } catch (Exception e) {
            return null;
        }
    }

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getList() {
        return list;
    }
}
