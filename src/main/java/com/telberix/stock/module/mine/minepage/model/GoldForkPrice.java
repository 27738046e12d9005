/*
 * Parses price tables from a JsonElement through Gson: seven categories hold PushModle entries and
 * msg holds MsgModle entries. Every list getter returns an empty list in place of null, so callers
 * can iterate without checks.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoldForkPrice extends TableBase implements Serializable {
    /**
     * Gson fills these package-private lists from JSON keys of the same name; a key missing from
     * the input leaves its field null.
     */
    List<PushModle> push;
    List<MsgModle> msg;
    List<PushModle> plate;
    List<PushModle> interAction;
    List<PushModle> callAuction;
    List<PushModle> st;
    List<PushModle> jrfp;
    List<PushModle> gzs;

    public static GoldForkPrice getGoldForkPrice(JsonElement element) {
        return new Gson().fromJson(element, GoldForkPrice.class);
    }

    /**
     * When the key was absent, a new empty list is built on each call, so additions to it are not
     * stored in this object.
     */
    public List<PushModle> getPush() {
        if (push == null) {
            return new ArrayList<>(0);
        }
        return push;
    }

    public List<MsgModle> getMsg() {
        if (msg == null) {
            return new ArrayList<>(0);
        }
        return msg;
    }

    public List<PushModle> getPlate() {
        if (plate == null) {
            return new ArrayList<>(0);
        }
        return plate;
    }

    public List<PushModle> getInterAction() {
        if (interAction == null) {
            return new ArrayList<>(0);
        }
        return interAction;
    }

    public List<PushModle> getCallAuction() {
        if (callAuction == null) {
            return new ArrayList<>(0);
        }
        return callAuction;
    }

    public List<PushModle> getSt() {
        if (st == null) {
            return new ArrayList<>(0);
        }
        return st;
    }

    public List<PushModle> getJrfp() {
        if (jrfp == null) {
            return new ArrayList<>(0);
        }
        return jrfp;
    }

    public List<PushModle> getGzs() {
        if (gzs == null) {
            return new ArrayList<>(0);
        }
        return gzs;
    }

    //单条推送价格
    public static class PushModle implements Serializable {
        /**
         * Gson fills these private fields from the JSON; with no setters, values stay as parsed.
         */
        private String unit;
        private int unit_num;
        /**
         * price and unit_num are ints, so a fractional number under either key makes Gson's parse
         * fail.
         */
        private int price;
        private String imgUrl;

        public String getUnit() {
            return unit;
        }

        public int getUnit_num() {
            return unit_num;
        }

        public int getPrice() {
            return price;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    //短信推送价格
    public static class MsgModle implements Serializable {
        /**
         * Same shape as PushModle plus a title and a count; there are no setters, so every value
         * comes from parsing.
         */
        private String title;
        private String imgUrl;
        private int price;
        private String unit;
        private int count;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Wraps a bare list of MsgModle entries; unlike the outer getters, getList returns null when
     * the key is absent.
     */
    public static class SigPushModle implements Serializable{
        private ArrayList<MsgModle> list;

        public ArrayList<MsgModle> getList() {
            return list;
        }
    }
}
