package com.teltarex.security.module.trade.model;

/**
 * The stock's latest financial report note shown above the chart (empty when there is none).
 */
public class FinancialReportInfo {

    private String copywriting;

    public String getCopywriting() {
        return copywriting;
    }
}
