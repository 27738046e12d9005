package com.teltarex.security.event;

/**
 * Posted on RxBus2 when the fund account label should switch between the full and the fuzzy
 * account: true after a login, false from CacheManager's heartbeat.
 */
public class CapitalAccountEvent {

    private final boolean show;

    public CapitalAccountEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
