/*
 * Parses an h5_url and an answer string from a JsonElement via Gson; each stays null when its key
 * is absent.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class RewardWatch {

    private String h5_url;
    private String answer;

    public static RewardWatch getReWardWatch(JsonElement element) {
        return new Gson().fromJson(element, RewardWatch.class);
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getAnswer() {
        return answer;
    }
}
