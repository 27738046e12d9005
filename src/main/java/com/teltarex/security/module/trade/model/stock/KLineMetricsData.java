package com.teltarex.security.module.trade.model.stock;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * Answer of stock/klineMetrics: one row of indicator values per K-line bar, named by fields.
 */
public class KLineMetricsData {

    private JsonArray fields;
    private List<JsonArray> list;

    public JsonArray getFields() {
        return fields;
    }

    public List<JsonArray> getList() {
        return list;
    }
}
