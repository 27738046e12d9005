/*
 * Android Handler that keeps its FragmentActivity only through a WeakReference, so queued messages
 * do not keep the activity reachable; handleMessage reads the reference back, which can yield
 * null.
 */
package com.telberix.stock.module.quotation.handler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class QuotationHandler extends Handler {

    private final WeakReference<FragmentActivity> weakReference;

    public QuotationHandler(FragmentActivity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        final FragmentActivity activity = weakReference.get();
    }
}
