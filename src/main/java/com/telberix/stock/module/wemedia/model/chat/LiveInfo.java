/*
 * Parses with Gson a record that groups several lives under one sid, plus an is_last flag.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 一个sid 对应多个直播
 */

public class LiveInfo extends TableBase {

    public static LiveInfo getLiveInfo(JsonElement je){
        Gson gson = new Gson();
        return gson.fromJson(je,LiveInfo.class);
    }

    private boolean is_last;
    private String sid;
    private List<Lives> lives;

    public boolean is_last() {
        return is_last;
    }

    /**
     * Creates and keeps an empty list when none was parsed, so the result is never null and later
     * calls return the same list.
     */
    public List<Lives> getLives() {
        if (lives == null) {
            lives = new ArrayList<>(0);
        }
        return lives;
    }

    public String getSid() {
        return sid;
    }
}
