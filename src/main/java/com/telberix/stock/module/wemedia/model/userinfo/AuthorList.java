/*
 * Holds an author table parsed by getAuthorList with Gson: an insertion-ordered map from string
 * keys to lists of JSON-array rows, plus a fields array. getList stores an empty map when the JSON
 * had no list.
 */
package com.telberix.stock.module.wemedia.model.userinfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.LinkedHashMap;
import java.util.List;

public class AuthorList extends TableBase {

    private LinkedHashMap<String, List<JsonArray>> list;
    private JsonArray fields;


    public static AuthorList getAuthorList(JsonElement data) {
        Gson gson = new Gson();
        return gson.fromJson(data, AuthorList.class);
    }

    public LinkedHashMap<String, List<JsonArray>> getList() {
        if (list == null) {
            list = new LinkedHashMap<>(0);
        }
        return list;
    }

    public JsonArray getFields() {
        return fields;
    }
}
