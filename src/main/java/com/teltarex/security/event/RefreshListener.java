package com.teltarex.security.event;

/**
 * Callback from the buy/sell forms to their container (shows the stock search).
 */
public interface RefreshListener {

    void onRefresh();

    /** The same request under the name the buy form uses. */
    default void onSwitchStock() {
        onRefresh();
    }
}
