package com.teltarex.security.module.quotation.model;

import com.telberix.table.model.BaseTableBean;

/**
 * A Hong Kong stock's shareholders and their changes (a stock table), with the stock's code and
 * market.
 */
public class HKHolderBean {

    private BaseTableBean shareholding_change_history;
    private String stock_code;
    private String finance_mic;

    public BaseTableBean getShareholding_change_history() {
        return shareholding_change_history;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getFinance_mic() {
        return finance_mic;
    }
}
