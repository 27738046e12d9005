/*
 * Gives named, typed access to the columns of chart data rows stored as JSON arrays, keyed both by
 * the FIELD enum and by plain strings. Three static accessors each build, on first call, an
 * instance with a fixed column layout: eleven columns for K-line rows, five for time-share rows
 * and seven for time-share fund-flow rows. Later calls return that same instance. The constructor
 * turns the column list into a name-to-index map; each getter resolves a name through it, checks
 * the row length and converts the element, returning 0 or "" for a null row, an unknown name or a
 * short row. Which conversion errors become defaults differs from getter to getter.
 */
package com.teltarex.security.widget.chart;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FieldsUtil implements Serializable {

    /**
     * Shared instances, created lazily by the three static accessors; once set they are not
     * replaced.
     */
    private static FieldsUtil kFieldsUtil = null;
    private static FieldsUtil fsFieldsUtil = null;
    private static FieldsUtil fsFundflowFieldsUtil = null;

    private HashMap<String, Integer> location = new HashMap<>(0);

    private JsonArray fields;

    public int getMapSize() {
        return location.size();
    }

    /**
     * Column order here fixes the indices, time at 0 and open_px at 1 through ddy at 10, so a row
     * must list its values in that order.
     */
    public static FieldsUtil getKFieldsUtil() {
        if (kFieldsUtil == null) {
            JsonArray fields = new JsonArray();
            fields.add(FIELD.time.name());
            fields.add(FIELD.open_px.name());
            fields.add(FIELD.high_px.name());
            fields.add(FIELD.low_px.name());
            fields.add(FIELD.close_px.name());
            fields.add(FIELD.business_amount.name());
            fields.add(FIELD.business_balance.name());
            fields.add(FIELD.capital_fundflow.name());
            fields.add(FIELD.turnover_ratio.name());
            fields.add(FIELD.ddx.name());
            fields.add(FIELD.ddy.name());

            kFieldsUtil = new FieldsUtil(fields);
        }
        return kFieldsUtil;
    }

    /**
     * Time-share layout: time, last_px, business_amount, business_balance and avg_px at indices 0
     * to 4.
     */
    public static FieldsUtil getFsFieldsUtil() {
        if (fsFieldsUtil == null) {
            JsonArray fields = new JsonArray();
            fields.add(FIELD.time.name());
            fields.add(FIELD.last_px.name());
            fields.add(FIELD.business_amount.name());
            fields.add(FIELD.business_balance.name());
            fields.add(FIELD.avg_px.name());
            fsFieldsUtil = new FieldsUtil(fields);
        }
        return fsFieldsUtil;
    }

    /**
     * Fund-flow layout with time at 0, the four fund-flow sizes at 1 to 4, and average_more and
     * average_less at 5 and 6.
     */
    public static FieldsUtil getFsFundflowFieldsUtil() {
        if (fsFundflowFieldsUtil == null) {
            JsonArray fields = new JsonArray();
            fields.add(FIELD.time.name());
            fields.add(FIELD.fundflow_small.name());
            fields.add(FIELD.fundflow_middle.name());
            fields.add(FIELD.fundflow_big.name());
            fields.add(FIELD.fundflow_large.name());
            fields.add(FIELD.average_more.name());
            fields.add(FIELD.average_less.name());
            fsFundflowFieldsUtil = new FieldsUtil(fields);
        }
        return fsFundflowFieldsUtil;
    }

    /**
     * Each name gets the next index in list order; a repeated name keeps its last index, and a
     * null list leaves the map empty so every getter returns its default.
     */
    public FieldsUtil(JsonArray f) {
        int count = 0;
        if (f != null) {
            for (JsonElement ele : f) {
                location.put(ele.getAsString(), count++);
            }
        }

        this.fields = f;
    }

    /**
     * Returns the same array that was passed to the constructor; changing it afterwards does not
     * update the index map.
     */
    public JsonArray getFields() {
        return fields;
    }

    public float getLastPx(JsonArray value) {
        return getFloat(value, FIELD.last_px);
    }

    public float getAvgPx(JsonArray value) {
        return getFloat(value, FIELD.avg_px);
    }

    public float getOpenPx(JsonArray value) {
        return getFloat(value, FIELD.open_px);
    }

    public float getHighPx(JsonArray value) {
        return getFloat(value, FIELD.high_px);
    }

    public float getLowPx(JsonArray value) {
        return getFloat(value, FIELD.low_px);
    }

    public float getClosePx(JsonArray value) {
        return getFloat(value, FIELD.close_px);
    }

    /**
     * String-keyed getters like this one look up names that none of the three preset layouts
     * contain, so on those shared instances they return 0; they give values only on an instance
     * built from a list that contains the name.
     */
    public long getJujubeRadio(JsonArray value) {
        return getLong(value, "catch_demon");
    }

    public float getExorcise(JsonArray value) {
        return getFloat(value, "exorcise");
    }

    public float getDashboard1(JsonArray value) {
        return getFloat(value, "dashboard1");
    }

    public float getDashboard2(JsonArray value) {
        return getFloat(value, "dashboard2");
    }

    public float getDashboard3(JsonArray value) {
        return getFloat(value, "dashboard3");
    }

    public long getJujubeScore(JsonArray value) {
        return getLong(value, "disk");
    }

    public float getAverageMultiRadio(JsonArray value) {
        return getFloat(value, "long");
    }

    public float getAverageShoreRadio(JsonArray value) {
        return getFloat(value, "short");
    }

    public float getTurnOverAll(JsonArray value) {
        return getFloat(value, "tcl");
    }

    public float getBBD(JsonArray value) {
        return getFloat(value, "bbd");
    }

    public float getIntensity(JsonArray value) {
        return getFloat(value, "ddqd");
    }

    public float getFishDownRadio(JsonArray value) {
        return getFloat(value, "fish");
    }

    public int getFishDownScore(JsonArray value) {
        return getInt(value, "fish_type");
    }

    public float getAverageMore(JsonArray value) {
        return getFloat(value, FIELD.average_more);
    }

    public float getAverageLess(JsonArray value) {
        return getFloat(value, FIELD.average_less);
    }

    public float getTurnover_ratio(JsonArray value) {
        return getFloat(value, FIELD.turnover_ratio);
    }

    public float getDDX(JsonArray value) {
        return getFloat(value, FIELD.ddx);
    }

    public float getDDY(JsonArray value) {
        return getFloat(value, FIELD.ddy);
    }

    /**
     * Falls back to min_time when time is empty; min_time is absent from the preset layouts, so
     * there the fallback also yields "".
     */
    public String getTime(JsonArray value) {
        String time = getString(value, FIELD.time);
        if (TextUtils.isEmpty(time))
            time = getString(value, "min_time");
        return time;
    }

    public String getDate(JsonArray value) {
        return getString(value, "date");
    }

    public int getSurged(JsonArray value) {
        return getInt(value, "surged");
    }

    public int getDecline(JsonArray value) {
        return getInt(value, "decline");
    }

    public int getPriceUp(JsonArray value) {
        return getInt(value, "priceup");
    }

    public int getPriceDown(JsonArray value) {
        return getInt(value, "pricedown");
    }

    public long getBusinessAmount(JsonArray value) {
        return getLong(value, FIELD.business_amount);
    }

    public long getCapitalFundflow(JsonArray value) {
        return getLong(value, FIELD.capital_fundflow);
    }

    public long getBusinessBalance(JsonArray value) {
        return getLong(value, FIELD.business_balance);
    }

    public long getFundflowLarge(JsonArray value) {
        return getLong(value, FIELD.fundflow_large);
    }

    public long getFundflowBig(JsonArray value) {
        return getLong(value, FIELD.fundflow_big);
    }

    public long getFundflowMiddle(JsonArray value) {
        return getLong(value, FIELD.fundflow_middle);
    }

    public long getFundflowSmall(JsonArray value) {
        return getLong(value, FIELD.fundflow_small);
    }

    public int getBusinessDirection(JsonArray value) {
        return getInt(value, FIELD.business_direction);
    }

    public int getSeqId(JsonArray value) {
        return getInt(value, FIELD.seq_id);
    }

    /**
     * Unboxes the map result directly, so a field absent from the layout throws
     * NullPointerException rather than returning a default.
     */
    public int getLocation(FIELD field) {
        return location.get(field.name());
    }

    /**
     * Constant names double as the column name strings through name(); a constant's ordinal plays
     * no part in indexing, which comes only from the position in the column list, and several
     * constants appear in no preset layout.
     */
    public enum FIELD {
        time, last_px, business_amount, business_balance, avg_px, bid_grp, offer_grp, business_direction, seq_id,
        fundflow_large, fundflow_big, fundflow_middle, fundflow_small, average_more, average_less,
        open_px, high_px, low_px, close_px, capital_fundflow, turnover_ratio, ddx, ddy, jujube_radio, jujube_score,
        average_multi_radio, average_short_radio, fish_down_ratio, fish_down_score, turnover_all, bbd,
        intensity,
    }


    /**
     * Reverse lookup from an index to a FIELD: it scans every entry and keeps the key whose index
     * equals loc, starting from last_px when nothing matches. Indices are unique per instance, so
     * at most one entry matches.
     */
    public FIELD getField(int loc) {
        String value = FIELD.last_px.name();
        for (Map.Entry<String, Integer> entry : location.entrySet()) {
            String key = entry.getKey();
            int locValue = entry.getValue();
            if (loc == locValue) {
                value = key;
            }
        }
        // Only the nine names from time to seq_id are recognised and any other name falls through
        // to last_px, so on the K-line layout index 1 (open_px) returns last_px, while on the
        // time-share layout index 4 returns avg_px.
        if (TextUtils.equals(value, FIELD.time.name())) {
            return FIELD.time;
        } else if (TextUtils.equals(value, FIELD.last_px.name())) {
            return FIELD.last_px;
        } else if (TextUtils.equals(value, FIELD.business_amount.name())) {
            return FIELD.business_amount;
        } else if (TextUtils.equals(value, FIELD.business_balance.name())) {
            return FIELD.business_balance;
        } else if (TextUtils.equals(value, FIELD.avg_px.name())) {
            return FIELD.avg_px;
        } else if (TextUtils.equals(value, FIELD.bid_grp.name())) {
            return FIELD.bid_grp;
        } else if (TextUtils.equals(value, FIELD.offer_grp.name())) {
            return FIELD.offer_grp;
        } else if (TextUtils.equals(value, FIELD.business_direction.name())) {
            return FIELD.business_direction;
        } else if (TextUtils.equals(value, FIELD.seq_id.name())) {
            return FIELD.seq_id;
        }
        return FIELD.last_px;
    }

    /**
     * Has no exception handling, so a JSON null or a non-numeric value makes getAsInt throw to the
     * caller.
     */
    public int getInt(JsonArray kDatas, FIELD field) {
        if (kDatas == null)
            return 0;

        if (!location.containsKey(field.name()))
            return 0;

        int loc = location.get(field.name());
        if (kDatas.size() - 1 < loc) {
            return 0;
        }
        JsonElement ele = kDatas.get(loc);
        return ele.getAsInt();
    }

    public String getString(JsonArray kDatas, FIELD field) {
        if (kDatas == null)
            return "";

        if (!location.containsKey(field.name()))
            return "";

        int loc = location.get(field.name());
        if (kDatas.size() - 1 < loc) {
            return "";
        }
        return kDatas.get(loc).getAsString();
    }

    /**
     * Only NumberFormatException becomes 0; other failures of getAsLong, such as on a JSON null,
     * reach the caller.
     */
    public Long getLong(JsonArray kDatas, FIELD field) {
        if (kDatas == null)
            return 0l;

        if (!location.containsKey(field.name()))
            return 0l;

        int loc = location.get(field.name());
        if (kDatas.size() - 1 < loc) {
            return 0l;
        }
        JsonElement ele = kDatas.get(loc);
        try {
            return ele.getAsLong();
        } catch (NumberFormatException e) {

        }
        return 0l;
    }

    public Long getLong(JsonArray kDatas, String field) {
        if (kDatas == null)
            return 0l;

        if (!location.containsKey(field))
            return 0l;

        int loc = location.get(field);
        if (kDatas.size() - 1 < loc) {
            return 0l;
        }
        JsonElement ele = kDatas.get(loc);
        try {
            return ele.getAsLong();
        } catch (NumberFormatException e) {

        }
        return 0l;
    }

    /**
     * As with getInt by FIELD, conversion failures reach the caller.
     */
    public Double getDouble(JsonArray kDatas, FIELD field) {
        if (kDatas == null)
            return 0d;

        if (!location.containsKey(field.name()))
            return 0d;

        int loc = location.get(field.name());
        if (kDatas.size() - 1 < loc) {
            return 0d;
        }
        return kDatas.get(loc).getAsDouble();
    }

    /**
     * Catches only UnsupportedOperationException, so a JSON null gives 0f but a
     * NumberFormatException from a non-numeric string still reaches the caller.
     */
    public Float getFloat(JsonArray kDatas, FIELD field) {
        if (kDatas == null)
            return 0f;
        try {
            if (!location.containsKey(field.name()))
                return 0f;

            int loc = location.get(field.name());
            if (kDatas.size() - 1 < loc) {
                return 0f;
            }
            return kDatas.get(loc).getAsFloat();
        } catch (UnsupportedOperationException e) {

        }
        return 0f;
    }

    public Float getFloat(JsonArray kDatas, String field) {
        if (kDatas == null)
            return 0f;
        try {
            if (!location.containsKey(field))
                return 0f;

            int loc = location.get(field);
            if (kDatas.size() - 1 < loc) {
                return 0f;
            }
            return kDatas.get(loc).getAsFloat();
        } catch (UnsupportedOperationException e) {
        }
        return 0f;
    }

    /**
     * Returns the raw element, or null for an unknown field or an index past the end of the row.
     */
    public JsonElement getJsonElement(JsonArray kDatas, FIELD field) {
        if (!location.containsKey(field.name()))
            return null;

        int loc = location.get(field.name());
        if (kDatas.size() - 1 < loc) {
            return null;
        }
        return kDatas.get(loc);
    }


    /**
     * Unlike getInt by FIELD, this catches UnsupportedOperationException, so a JSON null in the
     * cell gives 0.
     */
    public int getInt(JsonArray kDatas, String field) {
        if (kDatas == null)
            return 0;
        try {
            if (!location.containsKey(field))
                return 0;

            int loc = location.get(field);
            if (kDatas.size() - 1 < loc) {
                return 0;
            }
            return kDatas.get(loc).getAsInt();
        } catch (UnsupportedOperationException e) {

        }
        return 0;
    }


    /**
     * The conversion is not guarded, so an element that getAsString cannot convert passes its
     * exception to the caller.
     */
    public String getString(JsonArray kDatas, String field) {
        if (kDatas == null)
            return "";

        if (!location.containsKey(field))
            return "";

        int loc = location.get(field);
        if (kDatas.size() - 1 < loc) {
            return "";
        }
        return kDatas.get(loc).getAsString();
    }
}
