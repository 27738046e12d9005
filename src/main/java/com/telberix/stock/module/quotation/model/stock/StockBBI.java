/*
 * Gson-mapped model that adds a fields JsonArray to Array; both factories parse the same shape.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.quotation.model.Array;

public class StockBBI extends Array{

    JsonArray fields;

    public static StockBBI getStockBBI(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, StockBBI.class);
    }

    /**
     * Takes raw JSON text instead of a parsed element; malformed text makes Gson throw a
     * JsonSyntaxException.
     */
    public static StockBBI getStockBBI(String jsonElement){
        return new Gson().fromJson(jsonElement, StockBBI.class);
    }

    public JsonArray getFields() {
        return fields;
    }

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

}
