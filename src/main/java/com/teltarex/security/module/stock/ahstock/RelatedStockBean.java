package com.teltarex.security.module.stock.ahstock;

import com.telberix.table.stock.SearchStock;
import java.util.List;

/**
 * The stocks related to the one shown (its warrants, its A or H share).
 */
public class RelatedStockBean {

    private List<SearchStock> stockList;

    public List<SearchStock> getStockList() {
        return stockList;
    }
}
