/*
 * Holds a list of JSON-array rows plus fields and tags arrays. getList creates and keeps an empty
 * list when none was set, but getFields and getTags may still return null.
 */
package com.telberix.stock.module.wemedia.model.userinfo;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class AuthorNew {

    /**
     * fields : []
     * tags : []
     * list : []
     */

    private List<JsonArray> list;
    private JsonArray fields;
    private JsonArray tags;

    public List<JsonArray> getList() {
        if (list == null) {
            list = new ArrayList<JsonArray>(0);
        }
        return list;
    }

    public JsonArray getFields() {
        return fields;
    }

    public JsonArray getTags() {
        return tags;
    }
}
