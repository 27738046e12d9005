/*
 * Pages of replay videos parsed from JSON by getVideoInfo, where is_last marks the final page and
 * source is passed through. The nested Video type is also the element type of LivePlayUrl's replay
 * list. Both levels implement Serializable, so a parsed result can be written with Java
 * serialization.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频回看
 */

public class LiveVideoInfo extends TableBase implements Serializable {

    private List<Video> videos;
    private boolean is_last;
    private int source;


    /**
     * Gson exceptions reach the caller, and null data returns null.
     */
    public static LiveVideoInfo getVideoInfo(JsonElement data) {
        return new Gson().fromJson(data, LiveVideoInfo.class);
    }

    /**
     * Stores an empty list when the response had none, so callers can iterate without a null check
     * and get the same list each time.
     */
    public List<Video> getVideos() {
        if (videos == null) {
            videos = new ArrayList<>(0);
        }
        return videos;
    }

    public boolean is_last() {
        return is_last;
    }

    public int getSource() {
        return source;
    }


    public static class Video extends TableBase implements Serializable {
        public String fileId; //视频id
        public String fileName; //视频名称
        public long duration;
        public String coverUrl; //视频背景图
        public long create_at;
        /**
         * Explicitly false, and Gson leaves it false when the key is absent; toString does not
         * print it or courseId.
         */
        public boolean isOwned = false;
        /**
         * Gson matches JSON keys to field names exactly, so this reads the key isPublic even
         * though toString labels it is_public.
         */
        public boolean isPublic;
        public String _id;
        public String courseId;
        public int source;

        @Override
        public String toString() {
            return "Video{" +
                    "fileId='" + fileId + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", duration=" + duration +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", create_at='" + create_at + '\'' +
                    ", is_public=" + isPublic +
                    ", _id='" + _id + '\'' +
                    ", source=" + source +
                    '}';
        }
    }
}
