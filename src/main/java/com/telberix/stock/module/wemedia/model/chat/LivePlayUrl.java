/*
 * Holds a live-room playback response parsed by Gson: a raw videos array, source, subscription
 * flag, gift and tip configs, replay videos, frame size and follow flag. getPlayUrl returns null
 * rather than throwing when parsing fails, so callers must null-check the result; the replay list
 * getter never returns null.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放自选视频直播
 */

public class LivePlayUrl extends TableBase {

    /**
     * Kept as an untyped JsonArray, so its items are left for the caller to interpret.
     */
    private JsonArray videos;//h5播放
    private int source;
    private boolean sub_perm; //订阅权限 true 有权限 false 无权限
    private LiveGiftConf gift_conf; //礼物配置
    private List<LiveVideoInfo.Video> other_videos; //直播回看视频
    private LiveTieConf tie_conf; //打赏费
    private VideoSize size;
    private boolean is_following; //是否关注

    /**
     * Any exception from Gson, such as a type mismatch, is turned into null; null or JSON-null
     * data also yields null.
     */
    public static LivePlayUrl getPlayUrl(JsonElement data) {
        try {
            return new Gson().fromJson(data, LivePlayUrl.class);
        } catch (Exception e) {
            return null;
        }
    }

    public JsonArray getVideos() {
        return videos;
    }

    public int getSource() {
        return source;
    }

    public boolean isSub_perm() {
        return sub_perm;
    }

    public LiveGiftConf getGift_conf() {
        return gift_conf;
    }

    /**
     * Stores an empty list when the key was absent, so repeated calls return the same list and
     * items added to it are kept.
     */
    public List<LiveVideoInfo.Video> getOther_videos() {
        if (other_videos == null) {
            other_videos = new ArrayList<>(0);
        }
        return other_videos;
    }

    public LiveTieConf getTie_conf() {
        return tie_conf;
    }

    public class VideoSize implements Serializable {
        public int vheight;
        public int vwidth;

        @Override
        public String toString() {
            return "VideoSize{" +
                    "vheight=" + vheight +
                    ", vwidth=" + vwidth +
                    '}';
        }
    }

    public VideoSize getSize() {
        return size;
    }

    public boolean is_following() {
        return is_following;
    }
}
