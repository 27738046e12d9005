package com.teltarex.security.event;

/**
 * Posted after the table title settings are saved; isRefresh asks the lists to re-read them.
 */
public class RefreshTitleEvent {

    private final boolean refresh;

    public RefreshTitleEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
