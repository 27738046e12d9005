package com.teltarex.security.event;

import com.telberix.table.stock.SearchStock;

/**
 * Posted when the stock selected for trading changes (null when a trade screen closes).
 */
public class StockChangedEvent {

    private final SearchStock searchStock;

    public StockChangedEvent(SearchStock searchStock) {
        this.searchStock = searchStock;
    }
}
