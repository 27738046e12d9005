/*
 * Gson maps a JsonElement onto this holder of two tick row lists (tick and am_tick), a tick_fields
 * array, a tick_type string and a nested StockData with two float prices. getTickList returns null
 * rather than throwing when parsing fails. The list getters never return null.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class TickList {
    List<JsonArray> tick,am_tick;
    JsonArray tick_fields;
    StockData stockData;

    String tick_type;

    @Nullable
    public static TickList getTickList(JsonElement jsonElement) {
        TickList list = null;
        try {
            list = new Gson().fromJson(jsonElement, TickList.class);
        } catch (Exception e) {
            list = null;
        }
        return list;
    }

    public StockData getStockData() {
        return stockData;
    }

    public List<JsonArray> getTick() {
        // A missing key leaves the field null; the empty list is stored, so later calls return the
        // same instance.
        if (tick == null) {
            tick = new ArrayList<>(0);
        }
        return tick;
    }

    public List<JsonArray> getAmTick() {
        if (am_tick == null) {
            am_tick = new ArrayList<>(0);
        }
        return am_tick;
    }

    public JsonArray getTickFields() {
        return tick_fields;
    }

    public String getTick_type() {
        return tick_type;
    }

    public static class StockData{
        private float last_px;
        private float preclose_px;

        public float getLast_px() {
            return last_px;
        }

        public float getPreclose_px() {
            return preclose_px;
        }
    }
}
