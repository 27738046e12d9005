/*
 * Extends the row holder with product-code parts and field-name arrays. The two getArrayCode
 * factories parse it from either a JsonElement or a JSON string.
 */
package com.telberix.stock.module.quotation.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class ArrayCode extends Array {
    String stock_code;
    String finance_mic;
    String prod_code;
    JsonArray fields;
    JsonArray param_fields;

    public static ArrayCode getArrayCode(JsonElement array) {
        return new Gson().fromJson(array, ArrayCode.class);
    }

    public static ArrayCode getArrayCode(String array) {
        return new Gson().fromJson(array, ArrayCode.class);
    }

    /**
     * When prod_code is null or empty, joins stock_code and finance_mic with a dot; e.g. "123" and
     * "ABC" give "123.ABC". If those are null too, the text "null" appears in the result.
     */
    public String getProd_code() {
        if (TextUtils.isEmpty(prod_code)) {
            return stock_code + "." + finance_mic;
        }
        return prod_code;
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public JsonArray getFields() {
        return fields;
    }

    /**
     * Checks the raw list field, so it reports true for both a missing and an empty list, which
     * getList() cannot tell apart.
     */
    public boolean isNUll() {
        return list == null || list.size() == 0;
    }

    public JsonArray getParamFields() {
        return param_fields;
    }
}
