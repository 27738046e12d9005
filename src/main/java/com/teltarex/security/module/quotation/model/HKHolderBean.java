package com.teltarex.security.module.quotation.model;

import com.telberix.table.model.BaseTableBean;

/**
 * A Hong Kong stock's shareholders and their changes (a stock table).
 */
public class HKHolderBean {

    private BaseTableBean shareholding_change_history;

    public BaseTableBean getShareholding_change_history() {
        return shareholding_change_history;
    }
}
