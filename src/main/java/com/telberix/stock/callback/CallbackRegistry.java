/*
 * Holds at most one listener per event kind as weak references, so registering an object here does
 * not keep it alive. A setter replaces the previous listener of its kind. The protected getters,
 * read by CallbackDispatcher in the same package, return null both when nothing was set and when
 * the referent has been collected. One instance is shared through getInstance.
 */
package com.telberix.stock.callback;

import android.os.Bundle;

import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;

import java.lang.ref.WeakReference;

/**
 * @Name: CallbackRegistry
 */

public class CallbackRegistry {

    private static CallbackRegistry instance;

    /**
     * Each field stays null until its setter is first called; after that it holds a reference
     * whose target may already be cleared.
     */
    private WeakReference<BundleCallback> bundleCallback;
    private WeakReference<RefreshCallback> refreshCallback;
    private WeakReference<DoubleCallback> doubleCallback;
    private WeakReference<BooleanCallback> booleanCallback;
    private WeakReference<LimitBoardCallback> limitBoardCallback;

    /**
     * Private, so getInstance is the only way to obtain the registry.
     */
    private CallbackRegistry() {

    }

    protected BundleCallback getBundleCallback() {
        if (bundleCallback == null) {
            return null;
        } else {
            return bundleCallback.get();
        }
    }

    /**
     * Passing null stores a reference to null, which the getter then reports the same as unset.
     */
    public void setBundleCallback(BundleCallback callback) {
        this.bundleCallback = new WeakReference<>(callback);
    }

    protected RefreshCallback getRefreshCallback() {
        if (refreshCallback == null) {
            return null;
        } else {
            return refreshCallback.get();
        }
    }

    public void setRefreshCallback(RefreshCallback callback) {
        this.refreshCallback = new WeakReference<>(callback);
    }

    protected DoubleCallback getDoubleCallback() {
        if (doubleCallback == null) {
            return null;
        }

        return doubleCallback.get();
    }

    public void setDoubleCallback(DoubleCallback callback) {
        this.doubleCallback = new WeakReference<>(callback);
    }

    protected BooleanCallback getBooleanCallback() {
        if (booleanCallback == null) {
            return null;
        }

        return booleanCallback.get();
    }


    public void setBooleanCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = new WeakReference<>(booleanCallback);
    }

    public static CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public interface BundleCallback {
        void onBundleReceived(Bundle b);
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public interface DoubleCallback {
        void onDoubleChanged(double change);
    }

    public interface BooleanCallback {
        void onBooleanChanged(boolean change);
    }

    public interface LimitBoardCallback {
        void onLimitBoardTop(DailyLimitBoard.LimitBoardTop limitBoardTop);
    }
}
