/*
 * Generic response wrapper with a typed data payload; unlike BaseResult, code is already an int
 * and msg is typed Object, so it may hold non-string values.
 */
package com.teltarex.security.http.modle;

import android.support.annotation.Keep;

@Keep
public class BaseObjResult<T> {
    /**
     * There are no setters, so these package-private fields are filled only from this package or
     * by reflection.
     */
    int code;
    String msg_cn;
    Object msg;
    long timestamp;
    T data;
    int status;
    String version;

    public String getMsg_cn() {
        return msg_cn;
    }

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public Object getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
