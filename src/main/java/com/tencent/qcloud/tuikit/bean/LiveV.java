/*
 * Single live entry with public fields, built by getLiveV from a JSON data element through Gson.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class LiveV {
    public String id;
    public boolean free;
    public boolean is_voice;
    public String title;
    public int status;
    /**
     * Gson keeps this placeholder when cover_url is absent, since the default constructor runs
     * initializers; an explicit JSON null overwrites it with null.
     */
    public String cover_url="http://";

    public static LiveV getLiveV(JsonElement data) {
        return new Gson().fromJson(data, LiveV.class);
    }

    @Override
    public String toString() {
        return "LiveV{" +
                "id='" + id + '\'' +
                ", free=" + free +
                ", is_voice=" + is_voice +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", cover_url='" + cover_url + '\'' +
                '}';
    }
}
