/*
 * Holds one article's data, built by Gson from a JSON element, with author info, follow and
 * collection flags, an author group id and a nested config whose getters turn stored money and
 * seconds into display units.
 */
package com.tencent.qcloud.tuikit.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo;
import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

public class ArticleData extends BaseModle {
    private String authorGroupId;
    private boolean collection;
    private boolean following;
    AuthorInfo authorInfo;
    private ArticleData.WeMediaConf weMediaConf;

    public ArticleData() {
    }

    /**
     * Builds a new Gson on each call and maps the element's fields onto this class by name.
     */
    public static ArticleData getArtical(JsonElement jsonElement) {
        Gson gson = new Gson();
        return (ArticleData)gson.fromJson(jsonElement, ArticleData.class);
    }

    /**
     * Lazily creates an empty AuthorInfo, so callers never get null even when the JSON had no
     * author.
     */
    public AuthorInfo getAuthorInfo() {
        if (this.authorInfo == null) {
            this.authorInfo = new AuthorInfo();
        }

        return this.authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public boolean isFollowing() {
        return this.following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isCollection() {
        return this.collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public ArticleData.WeMediaConf getWeMediaConf() {
        return this.weMediaConf;
    }

    public String getAuthorGroupId() {
        return this.authorGroupId;
    }

    public static class WeMediaConf {
        private long money;
        private long seconds;

        public WeMediaConf() {
        }

        /**
         * Money is stored in hundredths, so 1999 becomes 19.99.
         */
        public float getMoney() {
            return (float)this.money / 100.0F;
        }

        public long getSeconds() {
            // Returns whole days, not seconds: 200000 gives 200000/3600 = 55, then 55/24 = 2, with
            // the remainders dropped by integer division.
            return this.seconds / 3600L / 24L;
        }
    }
}
