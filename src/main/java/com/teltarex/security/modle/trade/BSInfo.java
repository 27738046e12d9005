/*
 * Adds an entrust number and remark to the error fields inherited from ErrorInfo.
 */
package com.teltarex.security.modle.trade;

public class BSInfo extends ErrorInfo {

    String entrust_no;
    String entrust_remark;

    public String getEntrust_no() {
        return entrust_no;
    }

    public String getEntrust_remark() {
        return entrust_remark;
    }
}
