/*
 * Playback details for one item parsed from a response data element: the raw videos array, source,
 * subscription permission, gift and tie pricing, other videos, frame size and following state.
 * getPlayUrl turns any exception from Gson into null, so callers must null-check its result.
 * getOther_videos stores an empty list in place of a missing one, so repeated calls return the
 * same list.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivePlayUrl {
    /**
     * Kept as a raw JsonArray, so callers decode each entry themselves.
     */
    private JsonArray videos;
    private int source;
    private boolean sub_perm;
    private LiveGiftConf gift_conf;
    private List<LiveVideoInfo.Video> other_videos;
    private LiveTieConf tie_conf;
    private VideoSize size;
    private boolean is_following;

    public static LivePlayUrl getPlayUrl(JsonElement data) {
        try {
            Gson gson = new Gson();
            LivePlayUrl pu = gson.fromJson(data, LivePlayUrl.class);
            return pu;
        }catch (Exception e){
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

    public List<LiveVideoInfo.Video> getOther_videos() {
        if (other_videos == null) {
            other_videos = new ArrayList<>(0);
        }
        return other_videos;
    }

    public LiveTieConf getTie_conf() {
        return tie_conf;
    }

    public VideoSize getSize() {
        return size;
    }

    public boolean is_following() {
        return is_following;
    }

    /**
     * Frame height and width, read from the size member of the JSON.
     */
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
}
