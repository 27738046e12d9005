/*
 * Wraps one JSON array; when it is null, getList returns a new empty array on each call without
 * storing it.
 */
package com.telberix.stock.module.wemedia.model.userinfo;

import com.google.gson.JsonArray;

public class SpecialList {

    /**
     * list : []
     */

    JsonArray list;

    public JsonArray getList() {
        if (list == null) {
            return new JsonArray();
        }
        return list;
    }
}
