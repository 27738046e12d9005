/*
 * Holds one result that Gson reads from JSON: a title, a target date, up and down percentages as
 * whole numbers, up and down lists of SeeDrop rows, a banner list and one TodayGoldBean.
 * getSeeRiseDropInfo is the entry point. The getters then read the parsed fields, turning missing
 * lists into empty ones.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean;
import com.telberix.stock.module.wemedia.model.Banner;

import java.util.ArrayList;
import java.util.List;

public class SeeRiseDropInfo extends TableBase {

    /**
     * Returns null rather than an empty object when the element is null, so callers must check
     * before using the getters.
     */
    public static SeeRiseDropInfo getSeeRiseDropInfo(JsonElement jsonElement) {
        final Gson gson = new Gson();
        return gson.fromJson(jsonElement, SeeRiseDropInfo.class);
    }

    private String title;
    private String target_date;
    private int up_percentage;
    private int down_percentage;
    private List<SeeDrop> down;
    private List<SeeDrop> up;

    private List<Banner> banner_list;
    private TodayGoldBean stock_news;

    /**
     * Unlike getBanner_list, this keeps the empty list in the field, so changes made through the
     * returned list persist until setDown replaces it.
     */
    public List<SeeDrop> getDown() {
        if (down == null) {
            down = new ArrayList<>(0);
        }
        return down;
    }

    public String getTarget_date() {
        return target_date;
    }

    public int getDown_percentage() {
        return down_percentage;
    }

    public List<SeeDrop> getUp() {
        if (up == null) {
            up = new ArrayList<>(0);
        }
        return up;
    }

    public int getUp_percentage() {
        return up_percentage;
    }

    public void setDown(List<SeeDrop> down) {
        this.down = down;
    }

    public void setUp(List<SeeDrop> up) {
        this.up = up;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A fresh empty list is returned on each call and not stored, so anything added to it is lost
     * and banner_list stays null.
     */
    public List<Banner> getBanner_list() {
        if (banner_list == null) {
            return new ArrayList<>(0);
        }
        return banner_list;
    }

    public TodayGoldBean getStock_news() {
        return stock_news;
    }

    /**
     * Row type for the up and down lists. Its fields are package-private with no initial values,
     * so missing JSON keys leave null strings and zero numbers.
     */
    public static class SeeDrop {

        String name;
        String url;
        String user_id;
        int winning_rate;
        String article_id;
        int position;
        String logo;

        public String getUrl() {
            return url;
        }

        public String getLogo() {
            return logo;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getArticle_id() {
            return article_id;
        }

        public int getPosition() {
            return position;
        }

        public int getWinning_rate() {
            return winning_rate;
        }

        public void setWinning_rate(int winning_rate) {
            this.winning_rate = winning_rate;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setName(String name) {
            this.name = name;
        }

    }


}
