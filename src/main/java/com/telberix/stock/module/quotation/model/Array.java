/*
 * Gson-mappable holder for rows stored as JSON arrays, used as the base of the code-keyed table
 * types.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class Array extends TableBase {
    List<JsonArray> list;

    /**
     * A null list yields a new empty list that is not stored, so items added to it do not reach
     * this object.
     */
    public List<JsonArray> getList() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public void setList(List<JsonArray> list) {
        this.list = list;
    }
}
