/*
 * Account-level live data parsed from a response data element: a media item, the account amount,
 * media settings and live settings. getLivingData uses Gson and returns null for a null element or
 * when a NullPointerException escapes parsing. Other parse errors propagate to the caller. The two
 * setters let callers attach or replace the media and live settings after parsing.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.qcloud.tuikit.http.ArticleData;

public class LivingData {

    /**
     * Gson matches JSON keys by field name, so this spelling is the key that is read; renaming the
     * field changes which key fills it.
     */
    private Media weMeida;
    private double account_amount;
    private ArticleData.WeMediaConf weMediaConf;
    private LiveConf liveConf;

    public void setWeMediaConf(ArticleData.WeMediaConf weMediaConf) {
        this.weMediaConf = weMediaConf;
    }

    public void setLiveConf(LiveConf liveConf) {
        this.liveConf = liveConf;
    }

    public static LivingData getLivingData(JsonElement data) {
        Gson gson = new Gson();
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
        private String title;
        private String time;
        private String url;
        private String _id;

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
