/*
 * Gson-built model of a limit-board page: rows of JSON arrays with a field-name array, a
 * LimitBoardTop summary, a date, a date type and a page string. It exposes rows and fields to
 * TableSource through getCommonList and getCommonFields, which delegate to the protected getList
 * and getFields. LimitBoardTop carries counts, ratios and name lists, with a nested Yesterday
 * holding three totals. Only assaultSurgedCount has a setter; every other field is filled by
 * deserialization.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyLimitBoard extends TableSource implements Serializable {
    private List<JsonArray> surgeList;
    private JsonArray fields;
    private LimitBoardTop top;
    private String date;
    private int date_type;
    String page;

    /**
     * Only IllegalStateException is turned into null; callers must check for null, and any other
     * exception from Gson still propagates.
     */
    public static DailyLimitBoard getDailyLimitBoard(JsonElement element) {
        try {
            return new Gson().fromJson(element, DailyLimitBoard.class);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    protected List<JsonArray> getList() {
        // The empty list is stored on first access, so getCommonList returns the same instance on
        // every later call even when the JSON had no surgeList.
        if (surgeList == null) {
            surgeList = new ArrayList<>(0);
        }
        return surgeList;
    }

    /**
     * May return null when the JSON has no fields key; no fallback is applied.
     */
    protected JsonArray getFields() {
        return fields;
    }

    public LimitBoardTop getTop() {
        return top;
    }

    /**
     * Goes through getList so the null-to-empty rule also holds for TableSource callers.
     */
    @Override
    public List<JsonArray> getCommonList() {
        return getList();
    }

    /**
     * Passes the possibly null fields array through unchanged.
     */
    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }


    public int getDate_type() {
        return date_type;
    }

    public String getDate() {
        return date;
    }

    public String getPage() {
        return page;
    }

    /**
     * The int counts default to 0 and the list and string fields default to null when absent from
     * the JSON.
     */
    public static class LimitBoardTop {

        public int getTotalSurgeLine() {
            return totalSurgeLine;
        }

        public int getTotalSurgeNatural() {
            return totalSurgeNatural;
        }

        public int getTotalSurgeAll() {
            return totalSurgeAll;
        }

        public int getTotalSurgeLineLd() {
            return totalSurgeLineLd;
        }

        public int getTotalSurgeNaturalLd() {
            return totalSurgeNaturalLd;
        }

        public int getTotalSurgeAllLd() {
            return totalSurgeAllLd;
        }

        /**
         * The Ld-suffixed totals sit beside the plain ones and are read the same way; neither set
         * is derived from the other in this class.
         */
        private int totalSurgeLine;
        private int totalSurgeNatural;
        private int totalSurgeAll;
        private int totalSurgeLineLd;
        private int totalSurgeNaturalLd;
        private int totalSurgeAllLd;

        /**
         * Holds only three of the six totals in LimitBoardTop, without the Ld variants.
         */
        public static class Yesterday {
            private int totalSurgeLine;
            private int totalSurgeNatural;
            private int totalSurgeAll;

            public int getTotalSurgeAll() {
                return totalSurgeAll;
            }

            public int getTotalSurgeLine() {
                return totalSurgeLine;
            }

            public int getTotalSurgeNatural() {
                return totalSurgeNatural;
            }
        }

        public Yesterday getYesterday() {
            return yesterday;
        }

        /**
         * Name lists are returned as parsed, so a missing key gives null rather than an empty
         * list.
         */
        private List<String> dec;
        private List<String> nature;
        private List<String> one;
        private List<String> surs;
        private int limitUpCount;
        private int limitDownCount;
        private int onceSurgedCount;
        private int onceDeclineCount;
        private int upCount;
        private int downCount;
        private int constantCount;
        private int suspendedCount;
        private float closure;

        private int limitUpCountLD;
        private int limitDownCountLD;
        private float closureLD;

        /**
         * The Cp values are floats stored beside the int counts; nothing in this class computes
         * them from limitUpCount or limitUpCountLD.
         */
        private float limitUpCountCp;
        private float limitDownCountCp;
        private float closureCp;
        private Yesterday yesterday;
        /**
         * Kept as a String, not an int like the other counts.
         */
        private String assaultSurgedCount;

        public String getAssaultSurgedCount() {
            return assaultSurgedCount;
        }

        public void setAssaultSurgedCount(String assaultSurgedCount) {
            this.assaultSurgedCount = assaultSurgedCount;
        }

        public List<String> getDec() {
            return dec;
        }

        public List<String> getNature() {
            return nature;
        }

        public List<String> getOne() {
            return one;
        }

        public List<String> getSurs() {
            return surs;
        }

        public int getLimitUpCount() {
            return limitUpCount;
        }

        public int getLimitDownCount() {
            return limitDownCount;
        }

        public int getOnceSurgedCount() {
            return onceSurgedCount;
        }

        public int getOnceDeclineCount() {
            return onceDeclineCount;
        }

        public int getUpCount() {
            return upCount;
        }

        public int getDownCount() {
            return downCount;
        }

        public int getConstantCount() {
            return constantCount;
        }

        public int getSuspendedCount() {
            return suspendedCount;
        }

        public float getClosure() {
            return closure;
        }

        public int getLimitUpCountLD() {
            return limitUpCountLD;
        }

        public int getLimitDownCountLD() {
            return limitDownCountLD;
        }

        public float getClosureLD() {
            return closureLD;
        }

        public float getLimitUpCountCp() {
            return limitUpCountCp;
        }

        public float getLimitDownCountCp() {
            return limitDownCountCp;
        }

        public float getClosureCp() {
            return closureCp;
        }

    }
}
