package com.teltarex.security.module.quotation.view.model;

import java.util.List;

/**
 * A stock's dividends (the answer of the dividends query).
 */
public class DividendsBean {

    private List<DividendsSummaryBean> dividends;

    public List<DividendsSummaryBean> getDividends() {
        return dividends;
    }
}
