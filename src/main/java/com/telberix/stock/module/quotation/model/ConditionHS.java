/*
 * Market-condition payload that holds several row lists, among them industryData, conceptData,
 * increaseData and dropData, plus a ChgRangXp statistics object and a list of Index quotes. Gson
 * fills all of them in getConditionHS. The factory then runs doAll() on the statistics and turns
 * any parse or doAll exception into a null result. Most list getters substitute an unstored empty
 * list for null. getVolRatioBoard and getBusinessBalanceData store the empty list they create, and
 * getBusinessAmountData does not substitute at all.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;

import java.util.ArrayList;
import java.util.List;

public class ConditionHS extends TableBase {
    private List<JsonArray> industryData;
    private List<JsonArray> conceptData;
    private List<JsonArray> increaseData;
    private List<JsonArray> dropData;
    private List<JsonArray> amplitudeData;
    private List<JsonArray> turnoverRatioData;
    private ChgRangXp stocksStat;
 private List<JsonArray> min5ChgpctData;
 private List<JsonArray> volRatioBoard;
    private List<JsonArray> businessBalanceData;
    private List<JsonArray> businessAmountData;
    List<Index> index;

    public ConditionHS() {
        super();
    }

    /**
     * Returns null for Gson errors and for doAll() errors alike. JSON null input returns null
     * without calling doAll(). Objects made with the public constructor do not get doAll() run by
     * this class.
     */
    public static ConditionHS getConditionHS(JsonElement element) {
        try {
            ConditionHS r = new Gson().fromJson(element, ConditionHS.class);
            if (r != null && r.getStocksStat() != null) {
                r.getStocksStat().doAll();
            }
            return r;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The empty list returned for null is not stored, so items added to it are lost.
     * getVolRatioBoard() behaves differently.
     */
    public List<JsonArray> getIndustryData() {
        if (industryData == null) {
            return new ArrayList<>(0);
        }
        return industryData;
    }

    /**
     * Setters replace a list wholesale; passing null makes the matching getter fall back to an
     * empty list again.
     */
    public void setIndustryData(List<JsonArray> data) {
        this.industryData = data;
    }

    public List<JsonArray> getConceptData() {
        if (conceptData == null) {
            return new ArrayList<>(0);
        }
        return conceptData;
    }

    public void setConceptData(List<JsonArray> conceptData) {
        this.conceptData = conceptData;
    }

    public List<JsonArray> getIncreaseData() {
        if (increaseData == null) {
            return new ArrayList<>(0);
        }
        return increaseData;
    }

    public void setIncreaseData(List<JsonArray> increaseData) {
        this.increaseData = increaseData;
    }

    public List<Index> getIndex() {
        if (index == null) {
            return new ArrayList<>(0);
        }
        return index;
    }

    public void setIndex(List<Index> index) {
        this.index = index;
    }

    public List<JsonArray> getDropData() {
        if (dropData == null) {
            return new ArrayList<>(0);
        }
        return dropData;
    }

    public void setDropData(List<JsonArray> dropData) {
        this.dropData = dropData;
    }

    public List<JsonArray> getAmplitudeData() {
        if (amplitudeData == null) {
            return new ArrayList<>(0);
        }
        return amplitudeData;
    }

    public void setAmplitudeData(List<JsonArray> amplitudeData) {
        this.amplitudeData = amplitudeData;
    }

    public List<JsonArray> getTurnoverRatioData() {
        if (turnoverRatioData == null) {
            return new ArrayList<>(0);
        }
        return turnoverRatioData;
    }

    public void setTurnoverRatioData(List<JsonArray> turnoverRatioData) {
        this.turnoverRatioData = turnoverRatioData;
    }

    public List<JsonArray> getMin5ChgpctData() {
        if (min5ChgpctData == null) {
            return new ArrayList<>(0);
        }
        return min5ChgpctData;
    }

    public void setMin5ChgpctData(List<JsonArray> min5ChgpctData) {
        this.min5ChgpctData = min5ChgpctData;
    }

    /**
     * Stores the empty list it creates, so later calls return the same instance and items added
     * through it stay in this object.
     */
    public List<JsonArray> getVolRatioBoard() {
        if (volRatioBoard == null) {
            volRatioBoard = new ArrayList<>(0);
        }
        return volRatioBoard;
    }

    /**
     * Like getVolRatioBoard(), it keeps the empty list it creates.
     */
    public List<JsonArray> getBusinessBalanceData() {
        if (businessBalanceData == null) {
            businessBalanceData = new ArrayList<>(0);
        }
        return businessBalanceData;
    }

    /**
     * Returns null when businessAmountData was absent, so callers need their own null check before
     * iterating.
     */
    public List<JsonArray> getBusinessAmountData() {
        return businessAmountData;
    }

    /**
     * Quote row for one index. A shares_per_hand of 0, including a row without the field, reads as
     * 100; e.g. missing shares_per_hand reports 100.
     */
    public static class Index {
        private long data_timestamp;
        private String prod_name;
        private float last_px;
        private float px_change_rate;
        private float px_change;
        private int shares_per_hand;

        public long getData_timestamp() {
            return data_timestamp;
        }

        public void setData_timestamp(long data_timestamp) {
            this.data_timestamp = data_timestamp;
        }

        public int getShares_per_hand() {
            if (shares_per_hand == 0) {
                return 100;
            }
            return shares_per_hand;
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

    public ChgRangXp getStocksStat() {
        return stocksStat;
    }
}
