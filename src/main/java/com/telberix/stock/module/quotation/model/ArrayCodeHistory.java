/*
 * Adds history entries, a single int date and a dates array to the product-code table.
 * getArrayCodeHistroy builds it from a JsonElement.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.quotation.model.stock.HistoryJG;

import java.util.ArrayList;
import java.util.List;

public class ArrayCodeHistory extends ArrayCode {
    List<HistoryJG> history;
    private int date;
    JsonArray dates;

    public static ArrayCodeHistory getArrayCodeHistroy(JsonElement array) {
        return new Gson().fromJson(array, ArrayCodeHistory.class);
    }

    public int getDate() {
        return date;
    }

    /**
     * A missing dates array yields a new empty JsonArray, not null. The date field reads 0 when it
     * was absent.
     */
    public JsonArray getDates() {
        if (dates == null) {
            return new JsonArray();
        }
        return dates;
    }

    /**
     * A null history yields an unstored empty list.
     */
    public List<HistoryJG> getHistory() {
        if (history == null) {
            return new ArrayList<>(0);
        }
        return history;
    }
}
