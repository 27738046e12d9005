package com.teltarex.security.event;

/**
 * The stock shown by a detail screen changed to stockCode; refresh asks the listeners to reload.
 */
public class StockChangeEvent {

    private final boolean refresh;

    private final String stockCode;

    public StockChangeEvent(boolean refresh, String stockCode) {
        this.refresh = refresh;
        this.stockCode = stockCode;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public String getStockCode() {
        return stockCode;
    }
}
