/*
 * Page of live entries parsed with Gson from a JSON data element. getLiveInfo maps the element as
 * is, and getLives stores an empty list in place of a missing one, so callers can iterate without
 * a null check.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class LiveInfo {
    private boolean is_last;
    private List<Lives> lives;
    private String sid;

    public static LiveInfo getLiveInfo(JsonElement data) {
        LiveInfo info = new Gson().fromJson(data, LiveInfo.class);
        return info;
    }

    public boolean is_last() {
        return is_last;
    }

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
