/*
 * Turns a JSON element into a PushModel holding a cover URL, group id and push URL.
 */
package com.tencent.live.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class PushModel {
    private String cover_url;
    private String group_id;
    private String push_url;

    /**
     * Gson maps the JSON keys cover_url, group_id and push_url onto the same-named fields. Only
     * IllegalStateException is caught and turned into null, so callers must check for null, and
     * any other exception still propagates.
     */
    public static PushModel getPushModel(JsonElement data) {
        try {
            Gson gson = new Gson();
            PushModel dataBean = gson.fromJson(data, PushModel.class);
            return dataBean;
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

}
