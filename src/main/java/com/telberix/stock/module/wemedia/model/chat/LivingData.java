/*
 * Room info parsed from JSON by getLivingData: a wemedia config, the account balance, a Media item
 * with id, title, time and url, and a live config. Fields are private and read only through
 * getters. Gson fills them by reflection, using the exact field names as keys, including
 * weMediaConf and weMeida.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.wemedia.model.ArticleData;

/**
 * 用于存储获取直播间信息
 */

public class LivingData {

    private ArticleData.WeMediaConf weMediaConf;
    /**
     * 账户余额
     */
    private double account_amount;

    private Media weMeida;

    /**
     * 该字段表示直播配置信息
     */
    private LiveConf liveConf;


    public static LivingData getLivingData(JsonElement data) {
        Gson gson = new Gson();
        // Only NullPointerException is turned into null; JsonSyntaxException and other Gson
        // failures reach the caller, and null data returns null directly.
        try {
            return gson.fromJson(data, LivingData.class);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public ArticleData.WeMediaConf getWeMediaConf() {
        return weMediaConf;
    }

    public double getAccount_amount() {
        return account_amount;
    }

    public Media getWeMeida() {
        return weMeida;
    }

    public LiveConf getLiveConf() {
        return liveConf;
    }

    public static class Media {
        private String _id;//直播的ID

        /**
         * 标题，可能为null
         */
        private String title; //直播的名称，有可能为null

        private String time;

        /**
         * 可能为null
         */
        private String url;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
