package com.teltarex.security.module.trade.view.more.ipo;

import com.google.gson.JsonElement;

/**
 * One banner (IPO centre, open screen, mine page): its picture and size, title, the tag that
 * picks what a tap opens and url, the JSON of the target.
 */
public class BannerInfo {

    private String image;
    private String name;
    private String tag;
    private String width;
    private String height;
    private JsonElement url;
    /**
     * Order of the banners: the higher first.
     */
    private int weight;
    /** The window the open-screen banner shows in, "yyyy-MM-dd HH:mm". */
    private String start_time;
    private String end_time;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public JsonElement getUrl() {
        return url;
    }

    public int getWeight() {
        return weight;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
