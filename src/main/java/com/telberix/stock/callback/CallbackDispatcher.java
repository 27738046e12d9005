/*
 * Forwards bundle, refresh, double and boolean events to whichever listener is registered in the
 * shared CallbackRegistry, which the constructor fetches once. Each dispatch method looks its
 * listener up at call time, so a listener set later, or one already garbage-collected, is seen.
 * The event is dropped without error when no listener is present.
 */
package com.telberix.stock.callback;

import android.os.Bundle;

public class CallbackDispatcher {

    private CallbackRegistry callbacks;

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static CallbackDispatcher instance;

    public void dispatchBundle(Bundle b) {
        if (callbacks.getBundleCallback() != null) {
            callbacks.getBundleCallback().onBundleReceived(b);
        }
    }

    public void dispatchRefresh() {
        if (callbacks.getRefreshCallback() != null) {
            callbacks.getRefreshCallback().onRefresh();
        }
    }

    public void dispatchDouble(double change) {
        if (callbacks.getDoubleCallback() != null) {
            callbacks.getDoubleCallback().onDoubleChanged(change);
        }
    }

    public void dispatchBoolean(boolean change) {
        if (callbacks != null && callbacks.getBooleanCallback() != null) {
            callbacks.getBooleanCallback().onBooleanChanged(change);
        }
    }

    public CallbackDispatcher() {
        callbacks = CallbackRegistry.getInstance();
    }

    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new CallbackDispatcher();
        }

        return instance;
    }
}
