package com.teltarex.security.event;

/**
 * Posted when the IPO center's tab changes or an application is made; index is the tab to show.
 */
public class IpoEvent {

    private final int index;

    public IpoEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
