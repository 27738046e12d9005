/*
 * Deserializes one JSON object holding two lists of Banner items, banner and list, into a
 * NewsTopNews.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;
import com.telberix.stock.module.wemedia.model.Banner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class NewsTopNews extends BaseModle {
    List<Banner> banner;
    List<Banner> list;

    public static NewsTopNews getNewsTopNews(JsonElement jsonElement) {
        // Returns null when the element is JSON null, so callers must check before using the
        // getters.
        NewsTopNews topNews = new Gson().fromJson(jsonElement, NewsTopNews.class);

        return topNews;
    }

    public List<Banner> getBanner() {
        // A missing list is replaced by an empty one stored back in the field, so later calls
        // return the same instance and items added to it persist.
        if (banner == null) {
            banner = new ArrayList<Banner>(0);
        }
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Banner> getList() {
        if (list == null) {
            list = new ArrayList<Banner>(0);
        }
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }
}
