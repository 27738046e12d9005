/*
 * Holds a stock-sharing payload that Gson parses from JSON: the sender's name and icon URL, a
 * message text, and a list of SearchStocks entries, each holding string fields for one stock.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StockElem extends CustomElem {

    private String senderName;
    private String senderIconUrl;
    private String msgText;
    private List<SearchStocks> stockArray;

    /**
     * Gson matches JSON keys to field names exactly as written, including the lower-case names in
     * SearchStocks.
     */
    public static StockElem getStockElem(String str) {
        return new Gson().fromJson(str, StockElem.class);
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderIconUrl() {
        return senderIconUrl;
    }

    public String getMsgText() {
        // Returns the text without leading and trailing whitespace, or null when the key was
        // absent.
        return msgText != null ? msgText.trim() : msgText;
    }

    public List<SearchStocks> getStockArray() {
        // A missing array is replaced by an empty list stored in the field, so callers can iterate
        // without a null check, and later calls return that same list.
        if (stockArray == null){
            stockArray = new ArrayList<>(0);
        }
        return stockArray;
    }

    public static class SearchStocks {
        private String displayname;
        private String financemic;
        private String hqtypecode;
        private String stockcode;
        private String stockname;

        public String getDisplayname() {
            return displayname;
        }

        public String getFinancemic() {
            return financemic;
        }

        public String getHqtypecode() {
            return hqtypecode;
        }

        public String getStockcode() {
            return stockcode;
        }

        public String getStockname() {
            return stockname;
        }
    }


}
