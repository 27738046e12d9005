/*
 * Read-only holder for a response's status code, server timestamp, typed data payload and message,
 * plus a call-auction permission flag and expiry that stay false and 0 unless filled in.
 */
package com.telberix.stock.request;

public class ApiResponse<T>{
    int status;
    long timestamp;
    T data;
    String msg;
    boolean callauction_permitted=false;
    long callauction_expire=0;
    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCallauction_permitted() {
        return callauction_permitted;
    }

    public long getCallauction_expire() {
        return callauction_expire;
    }
}
