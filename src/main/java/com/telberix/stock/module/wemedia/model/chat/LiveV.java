/*
 * Room header info parsed straight from JSON by getLiveV, with public fields read directly by
 * callers.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

/**
 * 直播界面信息
 */

public class LiveV extends TableBase {

    public String id;
    public boolean free;
    public boolean is_voice;
    public String title;
    public int status;
    /**
     * Gson builds this class through its no-argument constructor, so this initial value stays when
     * the cover_url key is absent.
     */
    public String cover_url = "http://";

    /**
     * Unlike getPlayUrl, parse errors are not caught here and reach the caller.
     */
    public static LiveV getLiveV(JsonElement data){
        return new Gson().fromJson(data,LiveV.class);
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
