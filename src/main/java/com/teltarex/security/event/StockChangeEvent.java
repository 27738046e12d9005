package com.teltarex.security.event;

/**
 * The stock shown by a detail screen changed to stockCode; refresh asks the listeners to reload.
 */
public class StockChangeEvent {

    private boolean refresh;

    private final String stockCode;

    public StockChangeEvent(boolean refresh, String stockCode) {
        this.refresh = refresh;
        this.stockCode = stockCode;
    }

    public boolean isRefresh() {
        return refresh;
    }

    /** A listener that has handled the event clears it, so later listeners see it consumed. */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getStockCode() {
        return stockCode;
    }
}
