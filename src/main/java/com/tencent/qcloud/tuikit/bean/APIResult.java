/*
 * Response envelope that getResult fills with Gson from JSON text: status, data, message, paging
 * and permission flags and trading counts. Callers test isSuccess before reading the raw data
 * element. Two static helpers read the "data" member from an org.json object instead, returning
 * null when it is absent or of the wrong type. status starts at -1, so a reply without a status
 * never counts as success.
 */
package com.tencent.qcloud.tuikit.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIResult implements Serializable {
    private String finance_mic, prod_code, date, notice;
    /**
     * status keeps -1 and org keeps 0 when the JSON omits those keys, because Gson builds the
     * object through the no-arg constructor, which runs these initializers.
     */
    private int page, status = -1, code, org = 0;
    private JsonElement data;
    private long timestamp;
    private boolean isLastPage, has_perm = false, enabled = false, enable_call_auction = false;
    private String msg;
    /**
     * sh2hk_count SH 直接个数
     * sh2hk_only_sell_count	SH仅卖出个数
     * sz2hk_count SZ 支持个数
     * sz2hk_only_sell_count	SZ仅卖出个数
     * callauction_permitted	集合竞价，true表示支持
     * callauction_expire 时间戳
     * enable_index_basic	指数是否支持
     */
    int sh2hk_count, sh2hk_only_sell_count, sz2hk_count, sz2hk_only_sell_count;

    boolean callauction_permitted = false;
    long callauction_expire = 0;

    boolean enable_index_basic = false;
    boolean selftick = false;

    /**
     * A null s throws NullPointerException at toString; an empty s makes Gson return null, so the
     * getTimestamp call on r then throws NullPointerException.
     */
    public static APIResult getResult(String s) {
        APIResult r;
        r = new Gson().fromJson(s.toString(), APIResult.class);
        r.getTimestamp();
        return r;
    }

    public int getStatus() {
        return status;
    }

    public JsonElement getData() {
        return data;
    }

    public String getProd_code() {
        return prod_code;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    /**
     * Returns the same msg field as getMsg.
     */
    public String getDebugMsg() {
        return msg;
    }



    public int getPage() {
        return page;
    }

    /**
     * Only status 200 counts as success; the default -1 and every other code fail.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    // 类似提交的api，不拥有data数据
    public boolean DataNotEmpty() {
        return data != null;
    }

    /**
     * Opposite of DataNotEmpty: true when the reply carried no data member.
     */
    public boolean DataEmpty() {
        return data == null;
    }

    /**
     * Reads "data" as an object; a JSONException (key missing or value not an object) is printed
     * and mapped to null, so callers must null-check.
     */
    public static JSONObject getJSONObjectData(JSONObject json) {
        try {
            return json.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as getJSONObjectData, but expects "data" to be an array.
     */
    public static JSONArray getJSONArrayData(JSONObject json) {
        try {
            return json.getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isHas_perm() {
        return has_perm;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getOrg() {
        return org;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isEnable_call_auction() {
        return enable_call_auction;
    }

    public int getSh2hk_count() {
        return sh2hk_count;
    }

    public int getSh2hk_only_sell_count() {
        return sh2hk_only_sell_count;
    }

    public int getSz2hk_count() {
        return sz2hk_count;
    }

    public int getSz2hk_only_sell_count() {
        return sz2hk_only_sell_count;
    }

    public boolean isCallauction_permitted() {
        return callauction_permitted;
    }

    public long getCallauction_expire() {
        return callauction_expire;
    }

    public boolean isEnable_index_basic() {
        return enable_index_basic;
    }

    public boolean isSelftick() {
        return selftick;
    }

    public String getDateString() {
        return null;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
