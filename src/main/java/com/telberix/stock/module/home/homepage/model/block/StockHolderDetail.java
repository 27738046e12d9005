/*
 * Wraps rows from the details key and their column names for TableSource. A missing key becomes a
 * new empty value. No parse method is declared, so whoever creates it must fill these
 * package-private fields.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.TableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 持股详情
 */

public class StockHolderDetail extends TableSource {
    JsonArray fields;//字段信息
    List<JsonArray> details;



    @Override
    public List<JsonArray> getCommonList() {
        return getStocks();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }

    private JsonArray getFields() {
        if (fields == null) {
            return new JsonArray();
        }
        return fields;
    }

    private List<JsonArray> getStocks() {
        // Reads details rather than stocks or list, so the JSON key must be named details.
        if (details == null) {
            return new ArrayList<>(0);
        }
        return details;
    }

}
