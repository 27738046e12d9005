/*
 * Holds a tabular warrant response: a JSON array of fields, a list of rows as JSON arrays, and two
 * string lists, tag_list and tag_number, each exposed only through a getter.
 */
package com.teltarex.security.module.quotation.model;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class WarrantModel {
    JsonArray fields;
    List<JsonArray> list;
    ArrayList<String> tag_list;
    ArrayList<String> tag_number;

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getList() {
        return list;
    }

    public ArrayList<String> getTag_list() {
        return tag_list;
    }

    public ArrayList<String> getTag_number() {
        return tag_number;
    }
}
