/*
 * Generic response wrapper holding status, messages, a typed data payload, paging and
 * bidding-permission flags; code is stored as a string and converted on read.
 */
package com.teltarex.security.http.modle;

import android.support.annotation.Keep;

import com.teltarex.security.utils.FormatUtils;

@Keep
public class BaseResult<T> {
    String code;
    String msg_cn;
    String msg;
    String notice;
    long timestamp;
    T data;
    boolean is_last_page;
    public int getStatus() {
        return status;
    }

    int status;
    String version;
    /**
     * 是否有竞价权限
     */
    boolean callauction_permitted = false;
    /**
     * 竞价权限过期日
     */
    long callauction_expire = 0;



    /**
     * Boxed, so this returns null until setOverTime or deserialization assigns a value; unboxing
     * that null into a long would throw.
     */
    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    Long overTime;

    public boolean isIs_last_page() {
        return is_last_page;
    }

    public String getMsg_cn() {
        return msg_cn;
    }

    /**
     * Converts the stored string through FormatUtils.getInteger on every call rather than caching
     * the result.
     */
    public int getCode() {
        return FormatUtils.getInteger(code);
    }

    public String getVersion() {
        return version;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public T getData() {
        return data;
    }

    public boolean isCallauction_permitted() {
        return callauction_permitted;
    }

    public long getCallauction_expire() {
        return callauction_expire;
    }

    public String getNotice() {
        return notice;
    }

    public boolean isDayData() {
        return isDayData;
    }

    boolean isDayData;
}
