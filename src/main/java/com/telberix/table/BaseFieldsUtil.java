/*
 * Maps field names to column positions so that rows delivered as positional arrays, either Gson
 * JsonArray or String[], can be read by name. Both constructors build the name-to-index map from
 * an array of names. Every typed getter then rejects a null row, looks the name up, checks the
 * index against the row length, and reads and converts the cell. Missing rows, unknown names and
 * short rows yield a default for the type ("" for strings, 0 for numbers, false for booleans, null
 * for JSON values and lists) instead of throwing. The stock helpers at the end combine several
 * named lookups with fallbacks.
 */
package com.telberix.table;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telberix.module_base.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseFieldsUtil implements Serializable {

    /**
     * Column name to zero-based position in fields. When a name appears twice, the later put
     * overwrites the earlier one, so the last position wins: names [code, name, code] map code→2
     * and name→1.
     */
    private HashMap<String, Integer> location;
    protected JsonArray fields;

    public BaseFieldsUtil() {
        location = new HashMap<>(0);
        // initFields is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers and must not depend on them.
        JsonArray array = initFields();
        int i = 0;
        for (JsonElement item : array) {
            // getAsString needs each name to be a string-convertible primitive; any other element
            // makes construction throw.
            location.put(item.getAsString(), i);
            ++i;
        }
        fields = array;
    }

    public BaseFieldsUtil(JsonArray fields) {
        location = new HashMap<>(0);
        int i = 0;
        // A null array leaves the map empty and fields null, so every lookup misses and each
        // getter returns its default.
        if (fields != null) {
            for (JsonElement item : fields) {
                location.put(item.getAsString(), i);
                ++i;
            }
        }
        this.fields = fields;
    }

    public int getMapSize() {
        return location.size();
    }

    /**
     * Returns -1 for an unknown name, the same result as getIndex.
     */
    public int getLocation(String str) {
        if (!location.containsKey(str)) {
            return -1;
        }
        return location.get(str);
    }

    /**
     * 获取JsonElement
     */
    public JsonElement getJsonElement(JsonArray data, String str) {
        if (data == null) {
            return null;
        }
        if (!location.containsKey(str)) {
            return null;
        }
        int index = location.get(str);
        // Equivalent to index >= size. Example: a row of 3 cells with index 3 gives 2 < 3, so null
        // is returned instead of an IndexOutOfBoundsException.
        if (data.size() - 1 < index) {
            return null;
        }
        JsonElement text = data.get(index);
        return text;
    }

    public JsonObject getJsonObject(JsonArray data, String str) {
        if (data == null) {
            return null;
        }
        if (!location.containsKey(str)) {
            return null;
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return null;
        }
        JsonElement text = data.get(index);
        // A cell that is not a JSON object makes getAsJsonObject throw; the exception is caught
        // and null is returned.
        try {
            return text.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    public JsonArray getJsonArray(JsonArray data, String str) {
        if (data == null) {
            return null;
        }
        if (!location.containsKey(str)) {
            return null;
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return null;
        }
        JsonElement text = data.get(index);
        try {
            return text.getAsJsonArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the cell as a decimal long; null text, empty text or non-digits fall into the catch
     * and give 0.
     */
    public Long getLong(String[] data, String str) {
        if (data == null) {
            return 0l;
        }
        if (!location.containsKey(str)) {
            return 0l;
        }
        int index = location.get(str);
        if (data.length - 1 < index) {
            return 0l;
        }
        String text = data[index];
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0l;
        }
    }

    public int getIndex(String str) {
        if (!location.containsKey(str)) {
            return -1;
        }
        return location.get(str);
    }

    /**
     * Index-based variant for callers that resolved the position once with getIndex; -1, the miss
     * value from getIndex, returns 0.
     */
    public Long getLong(JsonArray data, int index) {
        if (data == null) {
            return 0l;
        }
        if (index == -1) {
            return 0l;
        }
        if (data.size() - 1 < index) {
            return 0l;
        }
        JsonElement text = data.get(index);
        try {
            return text.getAsLong();
        } catch (Exception e) {
            return 0l;
        }
    }

    public Float getFloat(JsonArray data, int index) {
        if (data == null) {
            return 0.0f;
        }
        // The whole lookup sits inside the try, so any conversion error yields 0f.
        try {
            if (index == -1) {
                return 0f;
            }
            if (data.size() - 1 < index) {
                return 0f;
            }
            JsonElement text = data.get(index);
            return text.getAsFloat();
        } catch (Exception e) {
        }
        return 0f;
    }

    public Long getLong(JsonArray data, String str) {
        if (data == null) {
            return 0l;
        }
        if (!location.containsKey(str)) {
            return 0l;
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return 0l;
        }
        JsonElement text = data.get(index);
        try {
            return text.getAsLong();
        } catch (Exception e) {
            return 0l;
        }
    }

    public Float getFloat(JsonArray data, String str) {
        if (data == null) {
            return 0.0f;
        }

        try {
            if (!location.containsKey(str)) {
                return 0.0f;
            }
            int index = location.get(str);
            if (data.size() - 1 < index) {
                return 0.0f;
            }
            JsonElement text = data.get(index);

            return text.getAsFloat();
        } catch (Exception e) {
        }
        return 0.0f;
    }

    public float getFloat(String[] data, String str) {
        if (data == null) {
            return 0.0f;
        }
        if (!location.containsKey(str)) {
            return 0.0f;
        }
        int index = location.get(str);
        if (data.length - 1 < index) {
            return 0.0f;
        }
        String text = data[index];
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
        }
        return 0.0f;
    }

    public int getInt(JsonArray data, String str) {
        if (data == null) {
            return 0;
        }
        try {
            if (!location.containsKey(str)) {
                return 0;
            }
            int index = location.get(str);
            if (data.size() - 1 < index) {
                return 0;
            }
            JsonElement text = data.get(index);
            return text.getAsInt();
        } catch (Exception e) {
        }
        return 0;
    }

    public int getInt(String[] data, String str) {
        if (data == null) {
            return 0;
        }
        if (!location.containsKey(str)) {
            return 0;
        }
        int index = location.get(str);
        if (data.length - 1 < index) {
            return 0;
        }
        String text = data[index];
        try {
            // Integer.parseInt rejects decimals and surrounding spaces, so a cell of "12.0" gives
            // 0.
            return Integer.parseInt(text);
        } catch (Exception e) {
        }
        return 0;
    }

    public String getString(JsonArray data, String str) {
        if (data == null) {
            return "";
        }
        if (!location.containsKey(str)) {
            return "";
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return "";
        }
        // No try here: a cell that getAsString cannot convert throws out of this method instead of
        // returning "".
        return data.get(index).getAsString();
    }

    /**
     * Returns null when the cell cannot be located, but an empty list when the cell exists and is
     * not a JSON array, so callers can tell the two cases apart.
     */
    public List<String> getList(JsonArray data, String str) {
        if (data == null) {
            return null;
        }
        if (!location.containsKey(str)) {
            return null;
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (data.get(index) instanceof JsonArray) {
            JsonArray array = data.get(index).getAsJsonArray();
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    // Each element must convert with getAsString, otherwise the exception
                    // propagates.
                    list.add(array.get(i).getAsString());
                }
            }
        }

        return list;
    }

    public boolean getBoolean(JsonArray data, String str) {
        if (data == null) {
            return false;
        }
        if (!location.containsKey(str)) {
            return false;
        }
        int index = location.get(str);
        if (data.size() - 1 < index) {
            return false;
        }
        // Conversion errors from getAsBoolean propagate; only the lookup failures above map to
        // false.
        return data.get(index).getAsBoolean();
    }

    public String getString(String[] data, String str) {
        if (data == null) {
            return "";
        }
        if (!location.containsKey(str)) {
            return "";
        }
        int index = location.get(str);
        if (data.length - 1 < index) {
            return "";
        }
        String text = data[index];
        // Empty cells and null entries of the String[] row both come back as "".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text;
    }

    /**
     * Tries prod_code, then _id, then stock_code. Because getString returns "" for an absent
     * column, each fallback triggers on a missing value as well as an empty one.
     */
    public String getStockCode(JsonArray data) {
        String stockCode = getString(data, "prod_code");
        if (TextUtils.isEmpty(stockCode)) {
            stockCode = getString(data, "_id");
            if (TextUtils.isEmpty(stockCode)) {
                stockCode = getString(data, "stock_code");
            }
        }
        return stockCode;
    }

    public String getTrueCode(JsonArray data) {
        String finance_mic = getString(data, "finance_mic");
        String stockCode = getString(data, "prod_code");
        if (TextUtils.isEmpty(stockCode)) {
            stockCode = getString(data, "_id");
            if (TextUtils.isEmpty(stockCode)) {
                stockCode = getString(data, "stock_code");
            }
        }

        // Without a market suffix the bare code is returned; otherwise the two are joined with a
        // dot, e.g. code ABC and mic X give ABC.X.
        if (TextUtils.isEmpty(finance_mic)) {
            return stockCode;
        }

        return stockCode + "." + finance_mic;
    }

    /**
     * Prefers prod_name and falls back to stock_name when that is missing or empty.
     */
    public String getStockName(JsonArray data) {
        String stockName = getString(data, "prod_name");
        if (TextUtils.isEmpty(stockName)) {
            stockName = getString(data, "stock_name");
        }
        return stockName;
    }

    public long getSpecialMarker(JsonArray data) {
        // Goes through getLong by name, so a missing column or an unparseable value gives 0.
        return getLong(data, "special_marker");
    }

    public String getHistoryKDate(JsonArray data){
        String date = getString(data, "time");
        // Appends a comma and the single character at index 7 of the DateUtils-formatted value; a
        // formatted result shorter than eight characters makes substring throw.
        return date+","+ DateUtils.formatDateWithWeekday(date).substring(7, 8);
    }

    /**
     * The default returns no names, which leaves the map empty. Subclasses override it to supply
     * their column list for the no-argument constructor.
     */
    public JsonArray initFields() {
        return new JsonArray();
    }
}
