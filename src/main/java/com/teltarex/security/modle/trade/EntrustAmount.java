/*
 * Adds a long enable_amount to the ErrorInfo fields; it is 0 when unset, and toString prints only
 * that amount.
 */
package com.teltarex.security.modle.trade;

public class EntrustAmount extends ErrorInfo {
    long enable_amount;

    public long getEnable_amount() {
        return enable_amount;
    }

    @Override
    public String toString() {
        return "EntrustAmount{" +
                "enable_amount=" + enable_amount +
                '}';
    }
}
