/*
 * Groups a list of IPO numbers with a FundTotal and an IpoStockData record.
 */
package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

public class IpoNumberWrap {
    private List<IpoNumber> ipo_numbers;
    private FundTotal fund_total;
    private IpoStockData stock_data;

    public FundTotal getFund_total() {
        return fund_total;
    }

    public IpoStockData getStock_data() {
        return stock_data;
    }

    public List<IpoNumber> getIpo_numbers() {
        // Replaces a null list with an empty one and stores it, so callers can iterate without a
        // null check, and later calls return that same list object.
        if (ipo_numbers == null) {
            ipo_numbers = new ArrayList<>(0);
        }
        return ipo_numbers;
    }
}
