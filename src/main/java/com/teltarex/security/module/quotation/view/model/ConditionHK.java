/*
 * Maps one quotation JSON payload onto typed fields through Gson and keeps most series as untyped
 * JsonArray rows. The static factory getConditionHK parses the payload and then calls doAll on the
 * nested stocks statistics, so their derived groups are ready before the object is returned. List
 * getters hand back a new empty list when the field was absent, so callers can iterate without
 * null checks. The JsonArray, String and object getters may still return null. IndexItem carries
 * per-index quote values and defaults shares per hand to 100.
 */
package com.teltarex.security.module.quotation.view.model;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ConditionHK {
    /**
     * Kept as a raw JsonArray; its contents are not interpreted here.
     */
    private JsonArray fields;



    private List<JsonArray> ssData;
    private List<JsonArray> szData;
    private List<JsonArray> marginShortPxChangeRate;
    private List<JsonArray> ssSzAmplitude;
    private List<JsonArray> ssSzBusinessBalance;
    private List<JsonArray> ssSzPxChangeRate;
    private List<JsonArray> ssSzTurnoverRatio;

    private ChgRangXp stocksStat;

    /**
     * Amounts and inflows are primitive longs, so a missing JSON key leaves 0, which cannot be
     * told apart from a reported zero; missing break flags likewise read as false.
     */
    private long sh2hk_amount;
    private long hk2ss_amount;
    private long hk2sz_amount;
    private long sz2hk_amount;

    private long hk2ss_inflow;
    private long hk2sz_inflow;
    private long sh2hk_inflow;
    private long sz2hk_inflow;

    private boolean hk2ss_break;
    private boolean hk2sz_break;
    private boolean sh2hk_break;
    private boolean sz2hk_break;


    /**
     * Package-private, unlike the other fields, but Gson still fills it from the matching key by
     * field name.
     */
    List<IndexItem> index;
    private List<JsonArray> list;

    private String ssBlock;
    private String szBlock;


    /**
     * Returns null when parsing throws any exception, and fromJson itself may yield null, so
     * callers must check the result.
     */
    public static ConditionHK getConditionHK(JsonElement jsonElement) {
        try {
            ConditionHK conditionHK = new Gson().fromJson(jsonElement, ConditionHK.class);
            // doAll must run here because the derived groups in ChgRangXp are transient and stay
            // null after plain deserialization.
            if (conditionHK != null && conditionHK.getStocksStat() != null) {
                conditionHK.getStocksStat().doAll();
            }
            return conditionHK;
        } catch (Exception e) {
            return null;
        }
    }

    public JsonArray getFields() {
        return fields;
    }


    public List<JsonArray> getSsData() {
        // The empty list is a new instance that is never stored in the field, so anything a caller
        // adds to it is lost; the same holds for every list getter below.
        if (ssData == null) {
            return new ArrayList<>(0);
        }
        return ssData;
    }

    public List<JsonArray> getSzData() {
        if (szData == null) {
            return new ArrayList<>(0);
        }
        return szData;
    }

    public List<JsonArray> getMarginShortPxChangeRate() {
        if (marginShortPxChangeRate == null) {
            return new ArrayList<>(0);
        }
        return marginShortPxChangeRate;
    }

    public List<JsonArray> getSSSZAmplitude() {
        if (ssSzAmplitude == null) {
            return new ArrayList<>(0);
        }
        return ssSzAmplitude;
    }

    public List<JsonArray> getSSSZBusinessBalance() {
        if (ssSzBusinessBalance == null) {
            return new ArrayList<>(0);
        }
        return ssSzBusinessBalance;
    }

    public List<JsonArray> getSSSZPxChangeRate() {
        if (ssSzPxChangeRate == null) {
            return new ArrayList<>(0);
        }
        return ssSzPxChangeRate;
    }

    public List<JsonArray> getSSSZTurnoverRatio() {
        if (ssSzTurnoverRatio == null) {
            return new ArrayList<>(0);
        }
        return ssSzTurnoverRatio;
    }

    public List<JsonArray> getList() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }

    /**
     * This getter and the next may return null when their keys are absent, unlike the list
     * getters.
     */
    public String getSsBlock() {
        return ssBlock;
    }

    public String getSzBlock() {
        return szBlock;
    }


    public List<IndexItem> getIndex() {
        if (index == null) {
            return new ArrayList<>(0);
        }
        return index;
    }

    public void setIndex(List<IndexItem> index) {
        this.index = index;
    }

    public ChgRangXp getStocksStat() {
        return stocksStat;
    }

    public long getSh2hk_amount() {
        return sh2hk_amount;
    }

    public long getHk2ss_amount() {
        return hk2ss_amount;
    }

    public long getHk2sz_amount() {
        return hk2sz_amount;
    }

    public long getSz2hk_amount() {
        return sz2hk_amount;
    }

    public long getHk2ss_inflow() {
        return hk2ss_inflow;
    }

    public long getHk2sz_inflow() {
        return hk2sz_inflow;
    }

    public long getSh2hk_inflow() {
        return sh2hk_inflow;
    }

    public long getSz2hk_inflow() {
        return sz2hk_inflow;
    }

    public boolean isHk2ss_break() {
        return hk2ss_break;
    }

    public boolean isHk2sz_break() {
        return hk2sz_break;
    }

    public boolean isSh2hk_break() {
        return sh2hk_break;
    }

    public boolean isSz2hk_break() {
        return sz2hk_break;
    }

    /**
     * Static nested class with a no-argument constructor, so Gson can create items without an
     * enclosing ConditionHK.
     */
    public static class IndexItem {

        private long data_timestamp;
        private String prod_name;
        private float last_px;
        private float px_change_rate;
        private float px_change;
        private int shares_per_hand;

        public IndexItem() {
        }

        public long getData_timestamp() {
            return data_timestamp;
        }

        public void setData_timestamp(long data_timestamp) {
            this.data_timestamp = data_timestamp;
        }

        public int getShares_per_hand() {
            // A missing or zero lot size falls back to 100: a stored 0 yields 100, while a stored
            // 500 is returned unchanged.
            return shares_per_hand == 0 ? 100 : shares_per_hand;
        }

        public void setShares_per_hand(int shares_per_hand) {
            this.shares_per_hand = shares_per_hand;
        }

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public float getLast_px() {
            return last_px;
        }

        public void setLast_px(float last_px) {
            this.last_px = last_px;
        }

        public float getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(float px_change_rate) {
            this.px_change_rate = px_change_rate;
        }

        public float getPx_change() {
            return px_change;
        }

        public void setPx_change(float px_change) {
            this.px_change = px_change;
        }
    }



}
