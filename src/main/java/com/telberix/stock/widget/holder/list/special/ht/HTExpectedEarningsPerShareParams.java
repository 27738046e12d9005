/*
 * Column for the ht_expected_earnings_per_share field, displayed by HtTextParams as text, with a
 * dash placeholder when empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 预计每股盈利 ht_expected_earnings_per_share
 */
public class HTExpectedEarningsPerShareParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "ht_expected_earnings_per_share";
    }

    @Override
    protected String setTitle() {
        return "预计每股盈利";
    }
}
