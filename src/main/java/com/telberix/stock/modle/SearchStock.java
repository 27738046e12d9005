/*
 * Describes one stock search hit deserialized from a JSON array, with Gson filling fields by name
 * and the list factory turning a null result into an empty list.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so instances can go through Java object serialization.
 */
public class SearchStock extends BaseModle implements Serializable {
    private String stock_code;
    private String stock_name;
    private String hq_type_code;
    private int index;
    private String finance_mic;

    public static List<SearchStock> getSearchStockList(JsonElement jsonElement) {
        List<SearchStock> shlist = new Gson().fromJson(jsonElement,
                new TypeToken<List<SearchStock>>() {
                }.getType());
        if (shlist == null) {
            shlist = new ArrayList<SearchStock>(0);
        }
        return shlist;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    /**
     * True only when hq_type_code is exactly "MRI"; null or empty gives false, and the emptiness
     * test runs first so equals is never called on null. It reads hq_type_code, not the int index
     * returned by getIndex.
     */
    public boolean isIndex() {
        return !TextUtils.isEmpty(hq_type_code)
                && hq_type_code.equals("MRI");
    }

    public void setHq_type_code(String hq_type_code) {
        this.hq_type_code = hq_type_code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }
}
