package com.teltarex.security.http.modle;

import android.support.annotation.Keep;

/**
 * The answer of the stock (quote) servers: status 200 is success, data the payload; lists say
 * whether this was their last page and the trading date they are for.
 */
@Keep
public class BaseStockResultBean<T> {
    int status;
    String msg;
    long timestamp;
    String date;
    Boolean is_last_page;
    T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDate() {
        return date;
    }

    public Boolean is_last_page() {
        return is_last_page;
    }

    public T getData() {
        return data;
    }
}
