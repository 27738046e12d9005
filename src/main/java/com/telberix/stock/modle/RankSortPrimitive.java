/*
 * Holds an uninterpreted list of JSON primitive values, null until set.
 */
package com.telberix.stock.modle;

import com.google.gson.JsonPrimitive;

import java.util.List;

public class RankSortPrimitive {

    List<JsonPrimitive> jsonPrimitives;

    public List<JsonPrimitive> getJsonPrimitives() {
        return jsonPrimitives;
    }

    public void setJsonPrimitives(List<JsonPrimitive> jsonPrimitives) {
        this.jsonPrimitives = jsonPrimitives;
    }

}
