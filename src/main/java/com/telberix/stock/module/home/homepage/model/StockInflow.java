/*
 * Models one stock's inflow row read from JSON, where the same data can arrive under either prod_
 * or stock_ field names. The getters merge the two schemes: the code and name fall back from the
 * prod_ fields to the stock_ ones. The inflow falls back to the three-day figure and then the
 * five-day figure. getStockInflowList parses an array of such rows into a list that is never null.
 */
package com.telberix.stock.module.home.homepage.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StockInflow extends TableBase implements Serializable {

    /**
     * prod_code : 000829
     * prod_name : 天音通信
     * px_change_rate : 0.18
     * inflow : 216813846.0
     */

    private String prod_code;
    private String prod_name = "";
    private float px_change_rate;
    private long inflow;
    private String stock_code;
    private long inflow3Day;
    private long inflow5Day;
    private String stock_name = "";


    public static List<StockInflow> getStockInflowList(JsonElement jsonElement) {
        Gson gson = new Gson();

        Type listType = new TypeToken<List<StockInflow>>() {
        }.getType();
        List<StockInflow> list = gson.fromJson(jsonElement, listType);

        if (list == null) {
            list = new ArrayList<>(0);
        }

        return list;
    }


    public String getProd_code() {
        // TextUtils.isEmpty is true for both null and "", so a missing or empty prod_code falls
        // back to stock_code, which may itself be null.
        if (TextUtils.isEmpty(prod_code)){
            return stock_code;
        }
        return prod_code;
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public String getProd_name() {
        // Returns "" rather than null when both names are empty. A JSON null can overwrite the ""
        // defaults, which is why both are tested with isEmpty.
        if(TextUtils.isEmpty(prod_name)){
            if(TextUtils.isEmpty(stock_name)){
                return "";
            }else {
                return stock_name;
            }
        }else {
            return prod_name;
        }
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public void setPx_change_rate(float px_change_rate) {
        this.px_change_rate = px_change_rate;
    }

    public long getInflow() {
        // Zero counts as unset here. With inflow 0, inflow3Day 0 and inflow5Day 1200, the call
        // stores and returns 1200, and later calls keep it. A real zero inflow is therefore
        // replaced by the first non-zero fallback.
        if (inflow == 0){
            if (inflow3Day != 0){
                inflow = inflow3Day;
            }else if(inflow5Day != 0){
                inflow = inflow5Day;
            }
        }
        return inflow;
    }

    public void setInflow(long inflow) {
        this.inflow = inflow;
    }
}
