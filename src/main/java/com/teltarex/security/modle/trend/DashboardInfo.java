/*
 * One page of a list response parsed by Gson: a field-name array, rows as raw JsonArray entries,
 * and a last-page flag.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

public class DashboardInfo {

    private JsonArray fields;
    private List<JsonArray> list;
    /**
     * Gson fills this from a JSON key named isLastPage; if that key is absent, the flag stays
     * false.
     */
    private boolean isLastPage;

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Returns null when mapping throws any exception, so callers must check the result.
     */
    public static @Nullable DashboardInfo getDashboardInfo(JsonElement jsonElement) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, DashboardInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public JsonArray getFields() {
        return fields;
    }

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

    public List<JsonArray> getList() {
        return list;
    }

    public void setList(List<JsonArray> list) {
        this.list = list;
    }


}
