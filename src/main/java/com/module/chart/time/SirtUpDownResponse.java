/*
 * The outer class only wraps a list of rows, and each SirtUpdown row pairs a minute text with six
 * long counters, all behind plain getters and setters. Nothing here checks the counters against
 * each other, orders the rows by minute or drops duplicate minutes.
 */
package com.module.chart.time;

import java.util.List;

/**
 * 涨跌家数推送: for each minute, how many stocks rose, fell and turned (up, up then down, ...).
 */
public class SirtUpDownResponse {
    /**
     * Null until set or filled, and the getter returns it as is, so callers must check before
     * iterating.
     */
    private List<SirtUpdown> sirt_updown;

    public List<SirtUpdown> getSirt_updown() {
        return sirt_updown;
    }

    /**
     * Stores the given list itself, so later changes to that list show through the getter.
     */
    public void setSirt_updown(List<SirtUpdown> sirt_updown) {
        this.sirt_updown = sirt_updown;
    }

    public static class SirtUpdown {
        /**
         * Kept as text; no parsing or format check happens here, and the counters default to 0
         * when absent.
         */
        private String min_time;
        private long up;
        private long up_down;
        private long up_down_up;
        private long down;
        private long down_up;
        private long down_up_down;

        public String getMin_time() {
            return min_time;
        }

        public void setMin_time(String min_time) {
            this.min_time = min_time;
        }

        public long getUp() {
            return up;
        }

        public void setUp(long up) {
            this.up = up;
        }

        public long getUp_down() {
            return up_down;
        }

        public void setUp_down(long up_down) {
            this.up_down = up_down;
        }

        public long getUp_down_up() {
            return up_down_up;
        }

        public void setUp_down_up(long up_down_up) {
            this.up_down_up = up_down_up;
        }

        public long getDown() {
            return down;
        }

        public void setDown(long down) {
            this.down = down;
        }

        public long getDown_up() {
            return down_up;
        }

        public void setDown_up(long down_up) {
            this.down_up = down_up;
        }

        public long getDown_up_down() {
            return down_up_down;
        }

        public void setDown_up_down(long down_up_down) {
            this.down_up_down = down_up_down;
        }
    }
}
