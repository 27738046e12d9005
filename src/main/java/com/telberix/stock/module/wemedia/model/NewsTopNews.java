/*
 * Holds the banner and list entries of a top-news response parsed by Gson, and merges locally
 * stored banners into the banner list when it is read. The static type field is shared by all
 * instances and picks which stored banner set getBanner merges.
 */
package com.telberix.stock.module.wemedia.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsTopNews extends TableBase {
    /**
     * NEWS selects the headline banners and MEDIAS the media banners; any other value merges
     * nothing.
     */
    public static String type = "MEDIAS";

    public static NewsTopNews getNewsTopNews(JsonElement je) {
        Gson gson = new Gson();
        NewsTopNews newsTopNews = gson.fromJson(je, NewsTopNews.class);
        return newsTopNews;
    }

    List<Banner> banner;

    /**
     * Creates and keeps an empty list when none was parsed, then appends the stored banners in
     * place and sorts the whole list by weight, highest first: weights 3 and 7 come out as 7, 3.
     */
    public List<Banner> getBanner() {
        if (banner == null) {
            banner = new ArrayList<>(0);
        }
        if (type.equals("NEWS")) {
            if (AppPrefs.getHeadlineTableBanners().size() != 0) {
                banner.addAll(AppPrefs.getHeadlineTableBanners());
                if (banner.size() > 1) {
                    Collections.sort(banner, (o1, o2) -> o2.getWeight() - o1.getWeight());
                }
            }
        } else if (type.equals("MEDIAS")) {

            if (AppPrefs.getMediaTableBanners().size() != 0) {
                banner.addAll(AppPrefs.getMediaTableBanners());
                if (banner.size() > 1) {
                    Collections.sort(banner, (o1, o2) -> o2.getWeight() - o1.getWeight());
                }
            }

        }
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    List<Banner> list;

    /**
     * Creates and keeps an empty list when none was parsed; no stored entries are merged here.
     */
    public List<Banner> getList() {
        if (list == null) {
            list = new ArrayList<>(0);
        }

        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }
}
