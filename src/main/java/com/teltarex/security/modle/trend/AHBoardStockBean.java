package com.teltarex.security.modle.trend;

import com.telberix.table.model.BaseTableBean;

/**
 * The AH call-auction table with the notice shown above it.
 */
public class AHBoardStockBean extends BaseTableBean {

    private String notice;

    public String getNotice() {
        return notice;
    }
}
