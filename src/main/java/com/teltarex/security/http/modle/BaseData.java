/*
 * Error fields of a response, exposed read-only; @Keep keeps the class and its fields unrenamed
 * through code shrinking so field names stay as written.
 */
package com.teltarex.security.http.modle;

import android.support.annotation.Keep;

@Keep
public class BaseData {
    String error_no;
    String error_info;
    String error_id;
    String error_svrno;

    public String getError_no() {
        return error_no;
    }

    public String getError_info() {
        return error_info;
    }

    public String getError_id() {
        return error_id;
    }

    public String getError_svrno() {
        return error_svrno;
    }
}
