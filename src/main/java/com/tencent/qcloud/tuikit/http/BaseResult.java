/*
 * Generic response envelope with a status, timestamps, a message and a typed data payload, all
 * read only through getters.
 */
package com.tencent.qcloud.tuikit.http;

import android.support.annotation.Keep;

/**
 * Keep stops the code shrinker from removing or renaming this class and its fields.
 */
@Keep
public class BaseResult<T> {
    int status;
    long timestamp;
    long last_time;
    T data;
    String msg;
    private boolean enabled = false;

    public BaseResult() {
    }

    public int getStatus() {
        return this.status;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getLast_time() {
        return this.last_time;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
