package com.telberix.stock.event;

/**
 * A selection of the K-line screens was checked or unchecked.
 */
public class SelectionEvent {

    private final boolean checked;

    public SelectionEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
