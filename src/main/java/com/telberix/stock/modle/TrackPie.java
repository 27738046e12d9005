/*
 * TrackPie declares no fields of its own here. Its nested TrackPieWarp pairs a title with a list
 * of TrackPie items.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import java.util.ArrayList;
import java.util.List;

public class TrackPie extends BaseModle {

    public static class TrackPieWarp {
        private String title;
        private List<TrackPie> trackPieList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TrackPie> getTrackPieList() {
            // A null list reads as a new empty list on each call, so additions to it are lost. Use
            // setTrackPieList instead.
            return trackPieList == null ? new ArrayList<TrackPie>(0) : trackPieList;
        }

        public void setTrackPieList(List<TrackPie> trackPieList) {
            this.trackPieList = trackPieList;
        }
    }
}
