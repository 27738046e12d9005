/*
 * Column for the ht_2018_report field, displayed as text by HtTextParams with a dash placeholder
 * when empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 2018年报预案 ht_2018_report
 */
public class Ht2018ReportParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "ht_2018_report";
    }

    @Override
    protected String setTitle() {
        return "2018年报预案";
    }
}
