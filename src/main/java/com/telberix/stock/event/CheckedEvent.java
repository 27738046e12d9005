package com.telberix.stock.event;

/**
 * A switch of the chart screens was checked or unchecked.
 */
public class CheckedEvent {

    private final boolean checked;

    public CheckedEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
