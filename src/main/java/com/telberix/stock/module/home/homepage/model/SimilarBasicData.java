/*
 * Holds a shared fields header and three row lists (all, self and today) as raw JsonArrays, plus a
 * date and a stock name. Each list getter returns a new, unstored empty list when its field is
 * null, while getFields can return null.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 与今日最像的市场
 */
public class SimilarBasicData {

    JsonArray fields;
    List<JsonArray> data_all;
    List<JsonArray> data_self;
    List<JsonArray> data_today;
    String date;
    String stock_name;

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getDataAll() {
        if (data_all == null) {
            return new ArrayList<>(0);
        }
        return data_all;
    }

    public List<JsonArray> getDataSelf() {
        if (data_self == null) {
            return new ArrayList<>(0);
        }
        return data_self;
    }

    public List<JsonArray> getDataToday() {
        if (data_today == null) {
            return new ArrayList<>(0);
        }
        return data_today;
    }

    public String getDate() {
        return date;
    }

    public String getStock_name() {
        return stock_name;
    }


}
