package com.telberix.table.stock;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stock the quote screens pass around: code, name, market (finance_mic) and quote type, as the
 * search and quote requests return it. The code, market and index rules are the same as those of the
 * chat module's copy (com.tencent.qcloud.tuikit.common.widget.SearchStock); the search results add
 * the subscription dates of new issues and the preheat flag.
 */
public class SearchStock implements Serializable {

    private String stock_code;

    private String stock_name;

    private String sub_new_stock_name;

    private String hq_type_code;

    private String finance_mic;

    private int index;

    private long special_marker;

    /** End of the subscription period of a new issue, "yyyy-MM-dd HH:mm:ss"; null for other stocks. */
    private String expiration_date;

    /** End of the international offering of a new issue, same form; null for other stocks. */
    private String international_apply_end;

    /** True for a stock in preheat (grey market) trading. */
    private boolean is_huili;

    /** Gson gives null for JSON null, so callers always get a list, empty in that case. */
    public static List<SearchStock> getSearchStockList(JsonElement json) {
        List<SearchStock> list = new Gson().fromJson(json, new TypeToken<List<SearchStock>>() {
        }.getType());
        if (list == null) {
            return new ArrayList<SearchStock>(0);
        }
        return list;
    }

    /**
     * The code with its market suffix, e.g. "600000" gives "600000.SS"; a code that has a "." is
     * returned as it is, null stays null.
     */
    public String getTruthCode() {
        if (stock_code == null || stock_code.contains(".")) {
            return stock_code;
        }
        if (TextUtils.equals(stock_name, "上证指数")) {
            return stock_code + ".SS";
        } else if (TextUtils.equals(stock_name, "深圳成指")) {
            return stock_code + ".SZ";
        }
        return stock_code + "." + getFinance_mic();
    }

    /** The code; the internal codes of the two main indexes give their public codes. */
    public String getStock_code() {
        if (TextUtils.equals(stock_code, "1A0001")) {
            return "000001";
        } else if (TextUtils.equals(stock_code, "2A01")) {
            return "399001";
        }
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStockCode() {
        return getStock_code();
    }

    public void setStockCode(String stockCode) {
        this.stock_code = stockCode;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public String getStockName() {
        return stock_name;
    }

    public void setStockName(String stockName) {
        this.stock_name = stockName;
    }

    /**
     * The market; when none was set it is derived from the code and kept: 5 characters is Hong Kong,
     * a code starting with 6, 5 or 9 (or none) is Shanghai, with 0, 1, 2 or 3 Shenzhen.
     */
    public String getFinance_mic() {
        if (TextUtils.isEmpty(finance_mic)) {
            if (stock_code != null && stock_code.length() == 5) {
                finance_mic = "HK";
            } else if (TextUtils.isEmpty(stock_code)) {
                finance_mic = "SS";
            } else if ("659".indexOf(stock_code.charAt(0)) >= 0) {
                finance_mic = "SS";
            } else if ("0123".indexOf(stock_code.charAt(0)) >= 0) {
                finance_mic = "SZ";
            }
        }
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public void setHq_type_code(String hq_type_code) {
        this.hq_type_code = hq_type_code;
    }

    /** True for an index, quote type "MRI". */
    public boolean isIndex() {
        return TextUtils.equals(hq_type_code, "MRI");
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getSpecial_marker() {
        return special_marker;
    }

    public void setSpecial_marker(long special_marker) {
        this.special_marker = special_marker;
    }

    public String getSub_new_stock_name() {
        return sub_new_stock_name;
    }

    public void setSub_new_stock_name(String sub_new_stock_name) {
        this.sub_new_stock_name = sub_new_stock_name;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getInternational_apply_end() {
        return international_apply_end;
    }

    public boolean isIs_huili() {
        return is_huili;
    }
}
