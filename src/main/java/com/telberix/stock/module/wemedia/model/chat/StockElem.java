/*
 * Custom chat message payload parsed from a JSON string. It holds the sender name and icon, the
 * message text and a list of SearchStocks results, each with five string fields read only through
 * getters. Getters normalise on read: the text is trimmed and an absent stock list becomes an
 * empty one, and both results are written back to the fields.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义消息展示形式
 */

public class StockElem extends CustomElem {
    /**
     * 发送者名字
     */
    private String senderName;
    /**
     * 发送者头像
     */
    private String senderIconUrl;
    /**
     * 消息文本
     */
    private String msgText;
    /**
     * 股票结果集合
     */
    private List<SearchStocks> stockArray;

    public static StockElem getStockElem(String data) {
        return new Gson().fromJson(data, StockElem.class);
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderIconUrl() {
        return senderIconUrl;
    }

    /**
     * Trims and stores the result, so after the first call the field holds "hi" instead of "  hi
     * "; null stays null.
     */
    public String getMsgText() {
        if (msgText != null){
            msgText = msgText.trim();
        }
        return msgText;
    }

    /**
     * Stores the empty list, so later calls return the same instance and items added to it are
     * kept.
     */
    public List<SearchStocks> getStockArray() {
        if (stockArray == null) {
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
