/*
 * A Gson-filled envelope for API responses holding the status code, a raw data element, paging
 * info, permission and feature flags, channel counts and the server timestamp. getResult parses
 * the JSON and, as a side effect, pushes any non-zero server timestamp into TimeReceiver. Field
 * names double as JSON keys because a plain Gson instance maps fields by their exact names. The
 * two static helpers pull "data" out of org.json objects instead and return null when it is
 * missing.
 */
package com.telberix.stock.request;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.service.TimeReceiver;
import com.tools.util.DateUtil;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIResult implements Serializable {

    /**
     * With the implicit no-arg constructor, Gson keeps this initializer, so a response with no
     * "status" key stays at -1 and isSuccess() is false.
     */
    private int status = -1;

    /**
     * Data is kept as an untyped JsonElement so each caller can decode it into whatever shape its
     * endpoint returns.
     */
    private JsonElement data;
    private String finance_mic;
    private String prod_code;
    private String msg;
    private long timestamp;// 后台返回最新的服务器时间戳
    private boolean isLastPage;
    private int page;

    private boolean has_perm = false;
    private boolean enabled = false;
    private boolean enable_call_auction = false;
    private int org = 0; // 组织id

    private int code;
    private String notice;

    int sh2hk_count;//沪港通的通道数目
    int sh2hk_only_sell_count;//沪港通仅卖出的通道数目
    int sz2hk_count;//深港通的通道数目
    int sz2hk_only_sell_count;//深港通仅卖出的通道数目

    boolean callauction_permitted = false;

    long callauction_expire = 0;

    boolean enable_index_basic = false;
    boolean selftick= false;
    /**
     * Create a new APIResult object and set the values based on the result
     * json.
     *
     * @return APIResult object with values parsed from the json response data
     */
    public static APIResult getResult(String json) {

        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        APIResult result = (new Gson()).fromJson(json, APIResult.class);

        // 0 is treated as "no timestamp sent", so only a real server time updates TimeReceiver.
        if (result.getTimestamp() != 0) {
            TimeReceiver.setTimestamp(result.getTimestamp());
        }
        return result;
    }

    /**
     * Get the status value for the result
     */
    public int getStatus() {
        return status;
    }

    /**
     * Return the Data object from the result.
     */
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
     * This returns the same msg field as getMsg().
     */
    public String getDebugMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    /**
     * convenience method to verify success
     */
    public boolean isSuccess() {
        // Only exactly 200 counts as success. For example, the default -1 or a 201 both give
        // false.
        return status == 200;
    }

    public boolean DataNotEmpty() {
        return (data != null);
    }

    public boolean DataEmpty() {
        return (data == null);
    }

    /**
     * org.json throws JSONException when "data" is missing or not an object. That is caught here,
     * the stack trace is printed and null is returned, so callers must null-check.
     */
    public static JSONObject getJSONObjectData(JSONObject rows) {
        try {
            JSONObject row = rows.getJSONObject("data");
            return row;
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    /**
     * This is the array counterpart of getJSONObjectData, and it returns null when "data" is
     * absent or not an array.
     */
    public static JSONArray getJSONArrayData(JSONObject rows) {
        try {
            JSONArray row = rows.getJSONArray("data");
            return row;
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    public boolean isHas_perm() {
        return has_perm;
    }

    /**
     * Formats the server timestamp with DateUtil's date-time pattern, so a response that had no
     * timestamp formats the value 0.
     */
    public String getDateString() {
        return DateUtil.formatDate(DateUtil.DATE_TIME_PATTERN, timestamp);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
