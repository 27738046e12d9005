/*
 * Column for the ht_year_report field shown as text by HtTextParams; its only constructor requires
 * the isSort flag.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 年报预案 ht_year_report
 */
public class HtYearReportParams extends HtTextParams {

    /**
     * With this constructor declared there is no implicit no-argument one, so callers must pass
     * isSort.
     */
    public HtYearReportParams(boolean isSort) {
        super(isSort);
    }

    @Override
    protected String setTag() {
        return "ht_year_report";
    }

    @Override
    protected String setTitle() {
        return "年报预案";
    }
}
