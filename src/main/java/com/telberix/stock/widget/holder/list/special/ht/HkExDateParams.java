/*
 * Column for the hk_ex_date field, shown by HtTextParams as text or a dash placeholder.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 除权日 hk_ex_date
 */
public class HkExDateParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "hk_ex_date";
    }

    @Override
    protected String setTitle() {
        return "除权日";
    }
}
