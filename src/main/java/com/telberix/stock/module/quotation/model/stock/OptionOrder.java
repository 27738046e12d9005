/*
 * Gson-mapped model that adds an integer length to TableBase.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class OptionOrder extends TableBase {

    private int length;

    /**
     * A length absent from the JSON keeps its Java default of 0.
     */
    public static OptionOrder getOptionOrder(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, OptionOrder.class);
    }

    public int getLength() {
        return length;
    }


}
