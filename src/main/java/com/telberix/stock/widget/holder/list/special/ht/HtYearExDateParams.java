/*
 * Column for the ht_year_ex_date field; HtTextParams shows its string, or a dash placeholder when
 * empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 年报除权日 ht_year_ex_date
 */
public class HtYearExDateParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "ht_year_ex_date";
    }

    @Override
    protected String setTitle() {
        return "年报除权日";
    }
}
