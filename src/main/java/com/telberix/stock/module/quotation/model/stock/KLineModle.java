/*
 * Carries prod_code, finance_mic, candle rows as JSON arrays and a candle period code, alongside
 * whatever TableBase provides.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class KLineModle extends TableBase {

    private String prod_code;
    private String finance_mic;
    private List<JsonArray> jsonList;
    private int candle_period;


    public String getProd_code() {
        return prod_code;
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    public List<JsonArray> getJsonList() {
        // A missing list reads as a new empty list that is not kept, so adding to the returned
        // list has no effect until setJsonList is called.
        if (jsonList == null) {
            return new ArrayList<>(0);
        }
        return jsonList;
    }

    public void setJsonList(List<JsonArray> jsonList) {
        this.jsonList = jsonList;
    }

    public int getCandle_period() {
        return candle_period;
    }

    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }


}
