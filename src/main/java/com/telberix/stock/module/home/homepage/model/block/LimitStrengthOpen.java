/*
 * Adapts one of three raw row lists to the TableSource interface: surgeList, onceLimitDownList or
 * onceSurgedList. It also holds a shared fields header, a date, a Stat block of counts, a top
 * entry and a date_type number. getOnceSurgedList parses the JSON object. getCommonList then picks
 * whichever non-empty list has the highest precedence. Stat holds a closure string and several
 * counts.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableSource;
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;

import java.util.ArrayList;
import java.util.List;

public class LimitStrengthOpen extends TableSource {

    /**
     * Parses the whole object, including all three lists, the header and Stat. Gson returns null
     * for a null element.
     */
    public static LimitStrengthOpen getOnceSurgedList(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, LimitStrengthOpen.class);
    }

    /**
     * fields : ["股票代码","股票名称","最新价","涨跌幅","首次涨停时间","开板次数","封单额","封单率","涨停强度","主力净流入(3天)","所属板块"]
     * onceSurgedList : [["600275","ST昌鱼","-2.99","-4.95","[127分21秒到14时43分48秒]","54","262559","10"],["000013","ST石化B","0.42","-4.71","[106分04秒到14时59分48秒]","2","395508","11"],["000625","长安汽车","15.54","-3.90","[98分28秒到14时22分41秒]","1","2008434","10"]]
     */

    private JsonArray fields;
    private Stat stat;
    private String date;
    private List<JsonArray> surgeList;
    private List<JsonArray> onceSurgedList;
    private List<JsonArray> onceLimitDownList;
    private DailyLimitBoard.LimitBoardTop top;
    private int date_type;

    public String getDate() {
        return date;
    }

    /**
     * Returns the raw header, so getCommonFields gives null when the JSON lacks fields, unlike the
     * list getters, which substitute empty lists.
     */
    private JsonArray getFields() {
        return fields;
    }

    private List<JsonArray> getOnceSurgedList() {
        if (onceSurgedList == null) {
            return new ArrayList<>(0);
        } else {
            return onceSurgedList;
        }

    }

    public List<JsonArray> getOnceLimitDownList() {
        if (onceLimitDownList == null) {
            return new ArrayList<>(0);
        } else {
            return onceLimitDownList;
        }
    }

    public List<JsonArray> getList() {
        if (surgeList == null) {
            return new ArrayList<>(0);
        } else {
            return surgeList;
        }
    }

    /**
     * Later checks overwrite earlier ones, so precedence runs surgeList, then onceLimitDownList,
     * then onceSurgedList. With surgeList empty, two limit-down rows and three once-surged rows,
     * the two limit-down rows are returned. With all three empty, a new empty list is returned.
     */
    private List<JsonArray> getJsonArrayList() {
        List<JsonArray> commonList = null;
        if (getOnceSurgedList() != null && getOnceSurgedList().size() != 0) {
            commonList = getOnceSurgedList();
        }
        if (getOnceLimitDownList() != null && getOnceLimitDownList().size() != 0) {
            commonList = getOnceLimitDownList();
        }
        if (getList() != null && getList().size() != 0) {
            commonList = getList();
        }

        if (commonList == null) {
            return new ArrayList<>(0);
        } else {
            return commonList;
        }
    }

    @Override
    public List<JsonArray> getCommonList() {
        return getJsonArrayList();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }

    public DailyLimitBoard.LimitBoardTop getTop() {
        return top;
    }

    public int getDate_type() {
        return date_type;
    }

    /**
     * The counts are longs and closure is a string, all read straight from JSON with no setters,
     * so missing keys leave zero and null.
     */
    public static class Stat {
        private String closure;
        private long suspendedCount;
        private long constantCount;
        private long downCount;
        private long upCount;
        private long onceDeclineCount;
        private long limitDownCount;
        private long limitUpCount;

        public String getClosure() {
            return closure;
        }

        public long getSuspendedCount() {
            return suspendedCount;
        }

        public long getConstantCount() {
            return constantCount;
        }

        public long getDownCount() {
            return downCount;
        }

        public long getUpCount() {
            return upCount;
        }

        public long getOnceDeclineCount() {
            return onceDeclineCount;
        }

        public long getLimitDownCount() {
            return limitDownCount;
        }

        public long getLimitUpCount() {
            return limitUpCount;
        }
    }


}
