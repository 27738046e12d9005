/*
 * Column for the ht_year_notice_date field, displayed as text by HtTextParams, with a dash
 * placeholder when empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 年报公告日 ht_year_notice_date
 */
public class HtYearNoticeDateParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "ht_year_notice_date";
    }

    @Override
    protected String setTitle() {
        return "年报公告日";
    }
}
