/*
 * Holds an article record parsed from JSON by Gson, with an author, follow and collection flags, a
 * group id and a nested WeMediaConf whose stored amounts are converted when read.
 */
package com.telberix.stock.module.wemedia.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

public class ArticleData extends TableBase {
    AuthorInfo authorInfo;
    private boolean following;
    private boolean collection;
    private WeMediaConf weMediaConf;
    private String authorGroupId;

    public static ArticleData getArtical(JsonElement je) {
        Gson gson = new Gson();
        return gson.fromJson(je, ArticleData.class);
    }

    /**
     * Creates and keeps an empty AuthorInfo when none was parsed, so this never returns null and
     * later calls return the same object.
     */
    public AuthorInfo getAuthorInfo() {
        if (authorInfo == null) {
            authorInfo = new AuthorInfo();
        }
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * Unlike getAuthorInfo, this returns null when the JSON had no conf.
     */
    public WeMediaConf getWeMediaConf() {
        return weMediaConf;
    }

    public static class WeMediaConf {
        private long seconds;
        private long money;

        /**
         * Treats money as hundredths, so 1999 gives 19.99.
         */
        public float getMoney() {
            return (float) (money) / 100;
        }

        /**
         * Turns seconds into whole days with integer division: 172800 gives 2 and 90000 gives 1.
         */
        public long getSeconds() {
            return seconds / 3600 / 24;
        }
    }

    public String getAuthorGroupId() {
        return authorGroupId;
    }
}
