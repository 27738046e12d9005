/*
 * Base for response models, carrying an error number, id, server number and text that BSInfo,
 * BusinessInfo and EntrustAmount inherit. The fields are package-private, so only code in this
 * package can assign them directly.
 */
package com.teltarex.security.modle.trade;

public class ErrorInfo {
    String error_no;
    String error_id;
    String error_svrno;
    String error_info;


    public String getError_no() {
        return error_no;
    }

    public String getError_id() {
        return error_id;
    }

    public String getError_svrno() {
        return error_svrno;
    }

    public String getError_info() {
        return error_info;
    }
}
