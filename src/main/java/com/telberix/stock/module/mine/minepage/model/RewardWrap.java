/*
 * Parses a page of RewardInfo entries from a JsonElement via Gson, with an is_last flag, answered
 * and unanswered counts and a page number.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class RewardWrap extends TableBase {
    /**
     * answered_count : -1
     * is_last : true
     * unanswered_count : 1
     */

    private List<RewardInfo> rewards;
    private boolean is_last;
    private int answered_count;
    private int unanswered_count;
    private int page;

    /**
     * Only IllegalStateException is caught and turned into null; other parse errors, such as
     * JsonSyntaxException, still reach the caller.
     */
    public static RewardWrap getRewardWarp(JsonElement jsonElement) {
        try {
            return new Gson().fromJson(jsonElement, RewardWrap.class);
        }catch (IllegalStateException e){
            return null;
        }
    }

    /**
     * When rewards is absent, stores an empty list, so repeated calls share one list and additions
     * persist.
     */
    public List<RewardInfo> getRewards() {
        if (rewards == null) {
            rewards = new ArrayList<>(0);
        }
        return rewards;
    }

    public boolean is_last() {
        return is_last;
    }

    public int getAnswered_count() {
        return answered_count;
    }

    public int getUnanswered_count() {
        return unanswered_count;
    }

    public int getPage() {
        return page;
    }
}
