package com.teltarex.security.event;

/**
 * Posted when the trade home should switch its page: open says whether the account is usable,
 * page which page the account-opening flow reached.
 */
public class ToggleState {

    private final boolean open;

    private final int page;

    public ToggleState(boolean open) {
        this(open, 0);
    }

    public ToggleState(boolean open, int page) {
        this.open = open;
        this.page = page;
    }
}
