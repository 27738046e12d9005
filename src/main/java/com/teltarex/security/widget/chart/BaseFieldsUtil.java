/*
 * Reads values out of a row of market data held as a JSON array, where the meaning of each
 * position comes from a list of column names. Both constructors turn that list into a
 * name-to-index map. Every getter resolves a name through the map, checks the index against the
 * row length and converts the element. Instead of failing when the row is null, the name is
 * unknown or the row is too short, it returns a default such as 0, "" or null. Subclasses supply a
 * fixed column list by overriding initFields, and the higher-level getters combine lookups with
 * fallbacks between alternative column names.
 */
package com.teltarex.security.widget.chart;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torvalio.lib.util.DateUtils;

import java.io.Serializable;
import java.util.HashMap;

public class BaseFieldsUtil implements Serializable {

    /**
     * Maps each column name to its position in the fields array; with a repeated name the later
     * position overwrites the earlier one, so the list ["time","x","time"] maps time to 2.
     */
    private HashMap<String, Integer> location = new HashMap<>(0);

    /**
     * Holds the same array the map was built from; the map is not rebuilt if this array changes
     * later.
     */
    protected JsonArray fields;

    /**
     * Calls the overridable initFields during construction, so a subclass override runs before
     * that subclass's own field initializers and must not rely on them; the base version yields an
     * empty list, leaving every lookup at its default.
     */
    public BaseFieldsUtil() {
        int count = 0;
        JsonArray tempFields = initFields();
        for (JsonElement ele : tempFields) {
            location.put(ele.getAsString(), count++);
        }
        this.fields = tempFields;
    }

    /**
     * Builds the map from a caller-supplied column list; a null list leaves the map empty, so
     * every name-based getter returns its default.
     */
    public BaseFieldsUtil(JsonArray f) {
        int count = 0;
        if (f != null) {
            for (JsonElement ele : f) {
                location.put(ele.getAsString(), count++);
            }
        }
        this.fields = f;
    }

    public int getMapSize() {
        return location.size();
    }

    /**
     * Returns the column index of a name, or -1 when the name is not in the column list; getIndex
     * performs the same lookup.
     */
    public int getLocation(String value) {
        if (!location.containsKey(value))
            return -1;

        return location.get(value);
    }

    /**
     * Returns the raw element without conversion, or null for a null row, an unknown name or an
     * index past the end; with a row of size 2, a name mapped to index 2 gives null because 2 - 1
     * < 2.
     */
    public JsonElement getJsonElement(JsonArray kDatas, String field) {
        if (kDatas == null)
            return null;

        if (!location.containsKey(field))
            return null;

        int loc = location.get(field);
        if (kDatas.size() - 1 < loc) {
            return null;
        }
        return kDatas.get(loc);
    }

    /**
     * Like getJsonElement, but the element must be a nested array; any exception from the
     * conversion is caught, so a non-array element also yields null.
     */
    public JsonArray getJsonArray(JsonArray kDatas, String field) {
        if (kDatas == null)
            return null;

        if (!location.containsKey(field))
            return null;

        int loc = location.get(field);
        if (kDatas.size() - 1 < loc) {
            return null;
        }
        try {
            JsonElement ele = kDatas.get(loc);
            return ele.getAsJsonArray();
        } catch (Exception e) {
        }
        return null;
    }

    public int getIndex(String value) {
        if (!location.containsKey(value))
            return -1;

        return location.get(value);
    }

    /**
     * Takes an index that is already resolved, typically from getLocation, so the -1 it returns
     * for an unknown name is checked explicitly and gives 0.
     */
    public Long getLong(JsonArray kDatas, int loc) {
        if (kDatas == null) {
            return 0l;
        }

        if (loc == -1)
            return 0l;

        if (kDatas.size() - 1 < loc) {
            return 0l;
        }
        // The element fetch sits outside the try, so only a failed conversion is turned into 0.
        JsonElement ele = kDatas.get(loc);
        try {
            return ele.getAsLong();
        } catch (Exception e) {
            return 0l;
        }
    }

    /**
     * Every step after the null check is inside the try, so any exception, including a failed
     * float conversion, ends in 0f.
     */
    public Float getFloat(JsonArray kDatas, int loc) {
        if (kDatas == null) {
            return 0f;
        }
        try {
            if (loc == -1)
                return 0f;

            if (kDatas.size() - 1 < loc) {
                return 0f;
            }
            return kDatas.get(loc).getAsFloat();
        } catch (Exception e) {

        }
        return 0f;
    }

    /**
     * String-row variant that parses the text at the column with Long.parseLong, so null, empty or
     * non-numeric text all give 0.
     */
    public Long getLong(String[] kDatas, String field) {
        if (kDatas == null) {
            return 0l;
        }
        if (!location.containsKey(field))
            return 0l;

        int loc = location.get(field);
        if (kDatas.length - 1 < loc) {
            return 0l;
        }
        String value = kDatas[loc];
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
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
        } catch (Exception e) {
        }
        return 0l;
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
        } catch (Exception e) {
        }
        return 0f;
    }

    public float getFloat(String[] kDatas, String field) {
        if (kDatas == null)
            return 0f;

        if (!location.containsKey(field))
            return 0f;

        int loc = location.get(field);
        if (kDatas.length - 1 < loc) {
            return 0f;
        }
        String value = kDatas[loc];
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
        }
        return 0f;
    }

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
            JsonElement ele = kDatas.get(loc);
            return ele.getAsInt();
        } catch (Exception e) {
        }
        return 0;
    }

    public int getInt(String[] kDatas, String field) {
        if (kDatas == null)
            return 0;

        if (!location.containsKey(field))
            return 0;

        int loc = location.get(field);
        if (kDatas.length - 1 < loc) {
            return 0;
        }
        String value = kDatas[loc];
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Unlike the numeric getters, the conversion is not wrapped in a try, so an element that
     * getAsString cannot convert passes its exception to the caller.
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

    /**
     * As with getString, an exception from getAsBoolean reaches the caller.
     */
    public boolean getBoolean(JsonArray kDatas, String field) {
        if (kDatas == null)
            return false;

        if (!location.containsKey(field))
            return false;

        int loc = location.get(field);
        if (kDatas.size() - 1 < loc) {
            return false;
        }
        return kDatas.get(loc).getAsBoolean();
    }

    /**
     * Null or empty text in the row becomes "", so callers see the same value for a missing column
     * and a blank cell.
     */
    public String getString(String[] kDatas, String field) {
        if (kDatas == null)
            return "";

        if (!location.containsKey(field))
            return "";

        int loc = location.get(field);
        if (kDatas.length - 1 < loc) {
            return "";
        }
        String value = kDatas[loc];
        if (TextUtils.isEmpty(value))
            return "";
        else
            return value;
    }

    /**
     * Tries prod_code, then _id, then stock_code, and takes the first non-empty one; if all are
     * empty the result is "".
     */
    public String getStockCode(JsonArray kDatas) {
        String stock_code = getString(kDatas, "prod_code");
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getString(kDatas, "_id");
            if (TextUtils.isEmpty(stock_code)) {
                stock_code = getString(kDatas, "stock_code");
            }
        }
        return stock_code;
    }

    /**
     * Joins the resolved code and finance_mic with a dot when the market is present: code "ABC"
     * with market "MKT" gives "ABC.MKT", while an empty market returns "ABC" unchanged.
     */
    public String getTrueCode(JsonArray kDatas) {
        String marketCode = getString(kDatas, "finance_mic");
        String stock_code = getString(kDatas, "prod_code");
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getString(kDatas, "_id");
            if (TextUtils.isEmpty(stock_code)) {
                stock_code = getString(kDatas, "stock_code");
            }
        }
        if (TextUtils.isEmpty(marketCode)) {
            return stock_code;
        } else
            return stock_code + "." + marketCode;
    }

    public String getStockName(JsonArray kDatas) {
        String stockName = getString(kDatas, "prod_name");
        if (TextUtils.isEmpty(stockName))
            stockName = getString(kDatas, "stock_name");
        return stockName;
    }

    public long getSpecialMarker(JsonArray kDatas) {
        long specialMarker = getLong(kDatas, "special_marker");
        return specialMarker;
    }

    /**
     * Appends to the time text a comma and the single character at index 7 of the
     * DateUtils-formatted text; substring throws if that text is shorter than eight characters.
     */
    public String getHistoryKDate(JsonArray kDatas) {
        String date = getString(kDatas, "time");
        String week = DateUtils.formatMonthDayWeek(date).substring(7, 8);
        return date + "," + week;
    }

    /**
     * Falls back from time to min_time to date_time and takes the first non-empty value.
     */
    public String getTime(JsonArray items) {
        String time = getString(items, "time");
        if (TextUtils.isEmpty(time)) {
            time = getString(items, "min_time");
            if (TextUtils.isEmpty(time)) {
                time = getString(items, "date_time");
            }
        }
        return time;
    }

    /**
     * A missing column and a real zero both read as 0, so a row whose business_amount is 0 is also
     * read from total_business_amount; with business_amount 0 and total_business_amount 500 the
     * result is 500.
     */
    public long getBusinessAmount(JsonArray items) {
        long business_balance = getLong(items, "business_amount");
        if (business_balance == 0) {
            business_balance = getLong(items, "total_business_amount");
        }
        return business_balance;
    }

    /**
     * Uses the same zero-triggered fallback, from business_balance to total_business_balance.
     */
    public long getBusinessBalance(JsonArray items) {
        long business_balance = getLong(items, "business_balance");
        if (business_balance == 0) {
            business_balance = getLong(items, "total_business_balance");
        }
        return business_balance;
    }

    /**
     * The default column list is empty; subclasses override it to define their row layout, and
     * only the no-argument constructor calls it.
     */
    public JsonArray initFields() {
        return new JsonArray();
    }
}
