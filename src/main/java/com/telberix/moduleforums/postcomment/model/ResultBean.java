package com.telberix.moduleforums.postcomment.model;

import android.support.annotation.Keep;

/**
 * Answer of the forum server: code 0 is success, 14 means the user must log in, msg says why
 * otherwise.
 */
@Keep
public class ResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
