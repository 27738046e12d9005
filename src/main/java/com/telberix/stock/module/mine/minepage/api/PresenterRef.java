/*
 * Keeps a presenter-side callback behind a WeakReference, next to the application Context and the
 * shared ApiHttpClient. Request code can then reach the callback without keeping it alive.
 */
package com.telberix.stock.module.mine.minepage.api;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.request.ApiHttpClient;

import java.lang.ref.WeakReference;

public class PresenterRef<T extends BaseCallback> {
    public WeakReference<T> weakReference;

    public Context context;
    public ApiHttpClient apiClient;

    public PresenterRef(T t) {
        this.context = MyApplication.getContext();
        weakReference = new WeakReference<>(t);
        apiClient = ApiHttpClient.getInstance();
    }

    /**
     * Returns null once the callback has been garbage-collected, so callers must check before
     * using it.
     */
    public T getPresenter() {
        if (weakReference != null) {
            return weakReference.get();
        } else return null;
    }
}
