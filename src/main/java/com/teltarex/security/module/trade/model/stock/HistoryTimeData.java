package com.teltarex.security.module.trade.model.stock;

import com.google.gson.JsonArray;
import java.util.List;

/**
 * The time-share chart of a past day: its rows (time, price, volume, ...) as the fields name them.
 */
public class HistoryTimeData {

    private JsonArray fields;
    private List<JsonArray> data;

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getData() {
        return data;
    }
}
