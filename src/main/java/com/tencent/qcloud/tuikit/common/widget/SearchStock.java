/*
 * Serializable record of one stock from a search result, filled by Gson from JSON through
 * getSearchStockList. Several getters derive values instead of returning the field. getStock_code
 * and getStockCode rewrite two raw codes. getFinance_mic infers a market from the code's length
 * and first character and caches it in the field. getTruthCode joins code and market into a dotted
 * form.
 */
package com.tencent.qcloud.tuikit.common.widget;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.torvalio.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchStock implements Serializable {

    private String stock_code;

    private String stock_name;

    private String sub_new_stock_name;

    private String hq_type_code;

    private int dragonIndex = -1;

    public int getDragonIndex() {
        return dragonIndex;
    }

    private int index;

    /**
     * A code that already contains a dot is returned unchanged. Otherwise two specific names get
     * fixed suffixes, and any other name gets the inferred market; for example, "600000" becomes
     * "600000.SS". It reads the raw field, so the rewrites in getStock_code do not apply here.
     */
    public String getTruthCode() {
        if (stock_code == null)return stock_code;
        if (!stock_code.contains("."))
        {
            if(TextUtils.equals(stock_name,"上证指数"))
                return stock_code+".SS";
            else if (TextUtils.equals(stock_name,"深圳成指"))
                return stock_code+".SZ";
            else
                return stock_code+"."+getFinance_mic();
        }

        return stock_code;
    }

    private String finance_mic;


    /**
     * Gson returns null for a JSON null input, and that case yields an empty list instead.
     */
    public static List<SearchStock> getSearchStockList(JsonElement json) {
        List<SearchStock> list = new Gson().fromJson(json,
                new TypeToken<List<SearchStock>>() {
                }.getType());

        if (list == null)
            return new ArrayList<SearchStock>(0);

        return list;
    }

    /**
     * @return the stock_code
     */
    public String getStock_code() {
        // Maps two specific raw codes to other codes; every other value, including null, passes
        // through.
        if (TextUtils.equals(stock_code,"1A0001"))
            return "000001";
        else if (TextUtils.equals(stock_code,"2A01"))
            return "399001";
        return stock_code;
    }

    /**
     * @param stock_code the stock_code to set
     */
    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    /**
     * @return the stock_name
     */
    public String getStock_name() {
        return stock_name;
    }

    /**
     * @param stock_name the stock_name to set
     */
    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }


    /**
     * Same mapping as getStock_code under a second naming style; both setters write the same
     * field.
     */
    public String getStockCode() {
        if (TextUtils.equals(stock_code,"1A0001"))
            return "000001";
        else if (TextUtils.equals(stock_code,"2A01"))
            return "399001";
        return stock_code;
    }

    public void setStockCode(String stockCode) {
        this.stock_code = stockCode;
    }

    public String getStockName() {
        return stock_name;
    }

    public void setStockName(String stockName) {
        this.stock_name = stockName;
    }

    public boolean isIndex() {
        // True only when hq_type_code is exactly "MRI"; null or empty gives false.
        return !TextUtils.isEmpty(hq_type_code) && TextUtils.equals(hq_type_code,"MRI");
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
        // Runs only when no market has been set or cached, and the first matching branch stores
        // its result for later calls. A five-character code gives "HK" before any digit check, for
        // example "00700". An empty code gives "SS". A first character outside the listed digits
        // leaves the field unset, so it is returned as is.
        if (TextUtils.isEmpty(finance_mic)) {
            if (StringUtils.length(stock_code) == 5)
                finance_mic = "HK";
            else if (TextUtils.isEmpty(stock_code))
                finance_mic = "SS";
            else if (stock_code.charAt(0) == '6')
                finance_mic = "SS";
            else if (stock_code.charAt(0) == '3')
                finance_mic = "SZ";
            else if (stock_code.charAt(0) == '1')
                finance_mic = "SZ";
            else if (stock_code.charAt(0) == '5')
                finance_mic = "SS";
            else if (stock_code.charAt(0) == '0')
                finance_mic = "SZ";
            else if (stock_code.charAt(0) == '2')
                finance_mic = "SZ";
            else if (stock_code.charAt(0) == '9')
                finance_mic = "SS";
        }
        return finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    private long special_marker;

    public long getSpecial_marker() {
        return special_marker;
    }

    public String getSub_new_stock_name() {
        return sub_new_stock_name;
    }

    public void setSub_new_stock_name(String sub_new_stock_name) {
        this.sub_new_stock_name = sub_new_stock_name;
    }

    public void setSpecial_marker(long special_marker) {
        this.special_marker = special_marker;
    }
}
