/*
 * Dispatches messages from its looper to a Callback held only through a weak reference, so the
 * handler itself never keeps the callback reachable.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用的handler
 */

public class WeakRefHandler extends Handler {

    private WeakReference<Callback> mWeakReference;

    public WeakRefHandler(Callback callback)
    {
        this.mWeakReference = new WeakReference<>(callback);
    }

    public WeakRefHandler(Callback callback, Looper looper)
    {
        super(looper);
        this.mWeakReference = new WeakReference<>(callback);
    }

    @Override
    public  void handleMessage(Message message){

        // After the callback has been garbage-collected, the message is silently dropped.
        if (mWeakReference == null || mWeakReference.get() == null)
        {
            return;
        }
        this.mWeakReference.get().handleMessage(message);
    }
}
