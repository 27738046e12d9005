/*
 * Holds candle rows as JSON arrays together with a candle period code.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class KData {

    private List<JsonArray> jsonArrayList;
    private int candle_period;

    public List<JsonArray> getJsonArrayList() {
        // A missing list reads as a fresh empty list that is not stored, so additions to it are
        // lost.
        if (jsonArrayList == null)
            return new ArrayList<>(0);
        return jsonArrayList;
    }

    public void setJsonArrayList(List<JsonArray> jsonArrayList) {
        this.jsonArrayList = jsonArrayList;
    }

    public int getCandle_period() {
        return candle_period;
    }

    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }
}
