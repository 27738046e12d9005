package com.telberix.stock.event;

/**
 * Posted when a chart leaves its enlarged state; restore tells whether it goes back to the saved
 * state.
 */
public class ChartRestoreEvent {

    private final boolean restore;

    public ChartRestoreEvent(boolean restore) {
        this.restore = restore;
    }

    public boolean isRestore() {
        return restore;
    }
}
