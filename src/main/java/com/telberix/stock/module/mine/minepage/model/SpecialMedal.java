/*
 * Parses a page of Banner items from a JsonElement via Gson, along with a total, a lastId, an
 * isLast flag and a top_rewards list of AuthorInfo.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.ArrayList;
import java.util.List;

public class SpecialMedal extends TableBase {

    private int total;
    private String lastId;
    private boolean isLast;
    private List<Banner> list;
    private List<AuthorInfo> top_rewards;

    public static SpecialMedal getSpecialMedal(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, SpecialMedal.class);
    }

    public int getTotal() {
        return total;
    }

    /**
     * When list is absent, stores an empty one, so the same list comes back on later calls.
     */
    public List<Banner> getList() {
        if (list == null) {
            list = new ArrayList<>(0);
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Unlike getList, an absent top_rewards yields a fresh empty list on each call, so additions
     * to it are lost.
     */
    public List<AuthorInfo> getTop_rewards() {
        if (top_rewards == null) {
            return new ArrayList<>(0);
        }
        return top_rewards;
    }

}
