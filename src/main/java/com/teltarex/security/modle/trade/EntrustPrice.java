/*
 * Standalone response with an error number, error text and a long enable amount; it does not
 * extend ErrorInfo, so it has no error_id or error_svrno.
 */
package com.teltarex.security.modle.trade;

public class EntrustPrice {
    String error_no;
    long enable_amount;
    String error_info;

    public String getError_no() {
        return error_no;
    }

    public long getEnable_amount() {
        return enable_amount;
    }

    public String getError_info() {
        return error_info;
    }
}
