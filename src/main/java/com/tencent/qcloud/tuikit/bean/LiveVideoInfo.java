/*
 * Paged list of videos parsed with Gson from a response data element, together with an is_last
 * flag and a source code. getVideos replaces a missing list with an empty mutable one and stores
 * it, so later calls return that same list. The nested Video type holds one item's file, cover,
 * timing and visibility fields, and LivePlayUrl also reuses it for its other videos.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveVideoInfo implements Serializable {

    private List<Video> videos;
    private boolean is_last;
    private int source;

    public static LiveVideoInfo getVideoInfo(JsonElement data) {
        Gson gson = new Gson();
        LiveVideoInfo videoInfo = gson.fromJson(data, LiveVideoInfo.class);
        return videoInfo;
    }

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

    public static class Video implements Serializable {
        /**
         * Stays false when the JSON has no isOwned key.
         */
        public boolean isOwned = false;
        public int source;
        public String fileId;
        public String fileName;
        public long duration;
        public String coverUrl;
        public long create_at;
        public boolean isPublic;
        public String _id;
        public String courseId;

        @Override
        public String toString() {
            // toString leaves out isOwned and courseId and prints isPublic under the label
            // is_public.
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
