package com.telberix.stock.event;

/**
 * The stock or chart tab shown by a chart screen changed; refresh asks the listeners to reload.
 */
public class StockChangeEvent {

    private final boolean refresh;

    public StockChangeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
