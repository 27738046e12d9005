/*
 * Holds one dated record that Gson reads from JSON. Each record has a closing price, an hslddx
 * value, a comma-separated detail string and fund-flow rows of raw JSON primitives.
 * getStockPieList turns a JSON element into a list of these records and returns an empty list
 * instead of null. getPieList splits the detail string and returns the pieces only when there are
 * enough of them.
 */
package com.telberix.stock.modle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockPie {
    private String date;
    private String detail;
    private float close_px;
    
    private double hslddx;
    List<List<JsonPrimitive>> fundflowLineList;
    
    public List<List<JsonPrimitive>> getFundflowLineList() {
        return fundflowLineList;
    }
    
    public void setFundflowLineList(List<List<JsonPrimitive>> fundflowLineList) {
        this.fundflowLineList = fundflowLineList;
    }
    
    public void setDate(String date) {
        this.date = date;
    }
    
    public void setDetail(String detail) {
        this.detail = detail;
    }
    
    public void setClose_px(float close_px) {
        this.close_px = close_px;
    }
    
    public void setHslddx(double hslddx) {
        this.hslddx = hslddx;
    }
    
    /**
     * Gson fills the private fields by reflection under their own names, so the JSON keys must be
     * date, detail, close_px, hslddx and fundflowLineList.
     */
    public static List<StockPie> getStockPieList(JsonElement json) {
        List<StockPie> stockPieList = null;
        try {
            Gson gson = new Gson();
            stockPieList = gson.fromJson(json, new TypeToken<List<StockPie>>() {
            }.getType());
            if (stockPieList == null) {
                stockPieList = new ArrayList<>(0);
            }
        } catch (JsonSyntaxException e) {
            // The assignment never finished, so stockPieList is still null and a syntax error
            // becomes an empty list; exceptions other than JsonSyntaxException propagate.
            if (stockPieList == null) {
                stockPieList = new ArrayList<>(0);
            }
        }
        return stockPieList;
    }
    
    public List<String> getPieList() {
        List<String> pieLists;
        if (TextUtils.isEmpty(detail)) {
            pieLists = new ArrayList<>(0);
        } else {
            String[] strings = detail.split(",");
            // Fewer than 136 parts, e.g. "1,2,3", yields an empty list and never a partial one;
            // split drops trailing empty strings, so "a,,," counts as one part.
            if (strings.length < 136) {
                pieLists = new ArrayList<>(0);
            } else {
                // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add
                // or remove elements.
                pieLists = Arrays.asList(strings);
            }
        }
        return pieLists;
    }
    
    public String getDate() {
        return date;
    }
    
    public float getClose_px() {
        return close_px;
    }
    
    public double getHslddx() {
        return hslddx;
    }
    
}
