package com.teltarex.security.module.trade.apiaccount.model;

/**
 * The user's API trading account: status, fund account and its access key and secret.
 */
public class ApiInfoModel {

    private int status;
    private String fund_account;
    private String access_key;
    private String access_secret;

    public int getStatus() {
        return status;
    }

    public String getFund_account() {
        return fund_account;
    }

    public String getAccess_key() {
        return access_key;
    }

    public String getAccess_secret() {
        return access_secret;
    }
}
