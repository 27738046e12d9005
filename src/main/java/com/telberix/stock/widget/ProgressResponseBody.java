package com.telberix.stock.widget;

import com.teltarex.security.widget.ProgressResponseBody2;

import okhttp3.ResponseBody;

/**
 * Download body that reports progress; the security module's ProgressResponseBody2 does the work.
 */
public class ProgressResponseBody extends ProgressResponseBody2 {

    public interface ProgressListener extends ProgressResponseBody2.ProgressListener {
    }

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        super(body, listener);
    }
}
