/*
 * Gson-built holder of candle data: a field-name array and a list of JSON rows.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class BlockKLine extends TableBase {
    JsonArray fields;
    List<JsonArray> candle;

    public static BlockKLine getBlockKLine(JsonElement element) {
        return new Gson().fromJson(element, BlockKLine.class);
    }

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getCandle() {
        // A null list yields a new empty list that is not stored, so anything added to it is lost.
        if (candle == null) {
            return new ArrayList<>(0);
        }
        return candle;
    }

}
